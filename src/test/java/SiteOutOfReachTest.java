/*
 * Checks that with nothing listening on the proxy port, confirming the address ends the MIDlet and
 * saves nothing.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SiteOutOfReachTest
{
  @Test
  public void endsTheAppAndSavesNothing() throws Exception
  {
    Phone.start(false);
    Phone.choose("Алгебра и начала анализа 10-11 (Колмогоров)");
    Phone.fill("5");
    Phone.press(M.okcommand);
    Phone.waitFor(Phone::destroyed);
    // Gives a late file write time to appear.
    Thread.sleep(500);
    assertEquals(0, Phone.card.list().length);
  }
}
