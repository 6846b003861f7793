/*
 * Checks that pressing M.exitcmd at the question, after one download, ends the MIDlet.
 */
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ExitTest
{
  @Test
  public void exitAtTheQuestionEndsTheApp() throws Exception
  {
    Phone.start(true);
    Phone.picture("440_0_5.jpg", new byte[] {1, 2, 3, 4, 5});
    Phone.choose("Алгебра и начала анализа 10-11 (Колмогоров)");
    Phone.fill("5");
    Phone.download();
    Phone.question();
    assertFalse(Phone.destroyed());
    Phone.press(M.exitcmd);
    // destroyed turns true once FW.fw is no longer the emulator's current MIDlet.
    Phone.waitFor(Phone::destroyed);
  }
}
