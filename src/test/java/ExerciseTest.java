/*
 * Checks that a two-value form for this physics book yields sel 524, tsel 1551 and iid 7, with the
 * picture saved as 7.jpg.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExerciseTest
{
  @Test
  public void exercisePicksTsel() throws Exception
  {
    Phone.start(true);
    byte[] jpg = {1, 2, 3, 4, 5, 6};
    // The site looks pictures up by the name sel_tsel_iid.jpg.
    Phone.picture("524_1551_7.jpg", jpg);
    Phone.choose("Физика 11 (Мякишев, Буховцев)");
    assertEquals("http://www.spishy.ru/prog/get_pic.php?sel=524&tsel=1551&iid=7", Phone.fill("3", "7"));
    Phone.download();
    assertArrayEquals(jpg, Phone.saved("7.jpg"));
  }
}
