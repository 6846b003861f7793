/*
 * Checks that the paragraph typed on the form picks tsel: paragraph 26 of one chemistry book gives
 * 1765, paragraph 48 of a physics book gives 1530.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParagraphTableTest
{
  @Test
  public void paragraphPositionPicksTsel() throws Exception
  {
    Phone.start(true);
    byte[] jpg = {4, 5, 6, 7, 8};
    Phone.picture("1005_1765_3.jpg", jpg);
    Phone.choose("Химия 10 (Габриелян)");
    assertEquals("http://www.spishy.ru/prog/get_pic.php?sel=1005&tsel=1765&iid=3", Phone.fill("26", "3"));
    Phone.download();
    assertArrayEquals(jpg, Phone.saved("3.jpg"));
    // The second round follows a yes at the question.
    Phone.question();
    Phone.press(M.okcommand);
    Phone.choose("Физика 11 (Касьянов)");
    assertEquals("http://www.spishy.ru/prog/get_pic.php?sel=523&tsel=1530&iid=1", Phone.fill("48", "1"));
  }
}
