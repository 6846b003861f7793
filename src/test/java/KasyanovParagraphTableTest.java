/*
 * Runs two rounds on two physics books and checks that paragraphs 43 and 62 give their own tsel
 * values, 1673 and 1536.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KasyanovParagraphTableTest
{
  @Test
  public void eachListedParagraphHasItsOwnPosition() throws Exception
  {
    Phone.start(true);
    Phone.picture("556_1673_2.jpg", new byte[] {1, 2, 3, 4, 5});
    Phone.choose("Физика 10 (Касьянов)");
    assertEquals("http://www.spishy.ru/prog/get_pic.php?sel=556&tsel=1673&iid=2", Phone.fill("43", "2"));
    Phone.download();
    Phone.question();
    // Answering yes at the question lets choose find the book list again.
    Phone.press(M.okcommand);
    Phone.choose("Физика 11 (Касьянов)");
    assertEquals("http://www.spishy.ru/prog/get_pic.php?sel=523&tsel=1536&iid=1", Phone.fill("62", "1"));
  }
}
