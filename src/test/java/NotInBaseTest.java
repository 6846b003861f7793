/*
 * Checks a task the site has no picture for: the canvas shows a notice, the alert still reports
 * task 9 saved with 0 bytes, and 9.jpg is empty.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class NotInBaseTest
{
  @Test
  public void showsTheNoticeAndSavesAnEmptyFile() throws Exception
  {
    Phone.start(true);
    Phone.choose("Алгебра и начала анализа 10-11 (Колмогоров)");
    Phone.fill("9");
    // The address form is confirmed directly, not through download, so the canvas can be checked
    // before the alert comes.
    Phone.press(M.okcommand);
    Phone.waitFor(() -> FW.CD == M.T);
    Image expected = Image.createImage(M.I.getWidth(), M.I.getHeight());
    expected.getGraphics().drawString("файл не найден в базе!", 5, 5, Graphics.LEFT | Graphics.TOP);
    // Compares every pixel with a blank image holding only the notice at (5, 5).
    assertArrayEquals(pixels(expected), pixels(M.I));
    Phone.waitFor(() -> "Ok".equals(M.cm.getLabel()));
    assertEquals("Задание 9 сохранено как [0:/9.jpg]. За сеанс принято 0 байт. =Samplecraft=", FW.A.getString());
    assertEquals(0, Phone.saved("9.jpg").length);
  }

  /**
   * Reads the image row by row into one array of width times height pixels.
   */
  static int[] pixels(Image image)
  {
    int[] rgb = new int[image.getWidth() * image.getHeight()];
    image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
    return rgb;
  }
}
