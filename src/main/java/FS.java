import javax.microedition.lcdui.TextField;

/**
 * Text fields on the form FW.F.
 */
public class FS
{
  /**
   * Appends a text field to FW.F and returns its index there.
   */
  public static int addTextField(String label, String text, int maxSize, int constraints)
  {
    return FW.F.append(new TextField(label, text, maxSize, constraints));
  }

  /**
   * Returns the text of the field at index on FW.F.
   */
  public static String getText(int index)
  {
    return ((TextField) FW.F.get(index)).getString();
  }
}
