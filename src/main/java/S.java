/**
 * String helpers.
 */
public class S
{
  /**
   * Throws NumberFormatException for text that is not a plain decimal int, such as "12a".
   */
  public static int parseInt(String s)
  {
    return Integer.parseInt(s);
  }
}
