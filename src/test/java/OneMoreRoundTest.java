/*
 * Checks that a yes at the question starts a second round: two books and two tasks, and both
 * pictures are kept, as 5.jpg and 7.jpg.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class OneMoreRoundTest
{
  @Test
  public void daRunsASecondRound() throws Exception
  {
    Phone.start(true);
    byte[] first = {1, 1, 1, 1, 1};
    byte[] second = {2, 2, 2, 2, 2, 2};
    // Both pictures are served from the start; each round's sel and task pick their own.
    Phone.picture("440_0_5.jpg", first);
    Phone.picture("544_0_7.jpg", second);
    Phone.choose("Алгебра и начала анализа 10-11 (Колмогоров)");
    Phone.fill("5");
    Phone.download();
    Phone.question();
    Phone.press(M.okcommand);
    Phone.choose("Алгебра 10-11 (Алимов)");
    Phone.fill("7");
    Phone.download();
    assertArrayEquals(first, Phone.saved("5.jpg"));
    assertArrayEquals(second, Phone.saved("7.jpg"));
  }
}
