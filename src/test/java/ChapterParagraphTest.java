/*
 * Checks that a three-value form yields the address with sel 712, tsel 2211 and iid 4, and that
 * the served bytes are saved as 4.jpg.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChapterParagraphTest
{
  @Test
  public void chapterAndParagraphPickSelAndTsel() throws Exception
  {
    Phone.start(true);
    byte[] jpg = {9, 8, 7, 6, 5};
    Phone.picture("712_2211_4.jpg", jpg);
    Phone.choose("Химия 9 (Габриелян)");
    assertEquals("http://www.spishy.ru/prog/get_pic.php?sel=712&tsel=2211&iid=4", Phone.fill("2", "5", "4"));
    Phone.download();
    assertArrayEquals(jpg, Phone.saved("4.jpg"));
  }
}
