import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Plays the user of the MIDlet FW in MicroEmulator's Headless mode, with the stand-in site
 * (stubs/PicSite.java) serving a temporary folder of pictures through the JVM's proxy settings.
 * M's state lives for one run, so each test class runs in a JVM of its own.
 */
public class Phone
{
  static File pics, card;
  static Command played;

  /** Starts the MIDlet and waits for the list of books; the site listens only when asked. */
  static void start(boolean site) throws Exception
  {
    File home = Files.createTempDirectory("gdz").toFile();
    System.setProperty("user.home", home.getPath());
    System.setProperty("java.awt.headless", "true");
    card = new File(home, ".microemulator/filesystem/0:");
    assertTrue(card.mkdirs());
    pics = new File(home, "pics");
    assertTrue(pics.mkdir());
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", "" + port);
    if (site)
    {
      PicSite.main(new String[] {pics.getPath(), "" + port});
    }
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
        "--impl", "org.microemu.cldc.file.FileSystem", "FW"});
    waitFor(() -> M.play != null && "Ок".equals(M.play.getLabel()) && FW.L.size() == 21);
  }

  static void waitFor(Callable<Boolean> ready) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (!ready.call())
    {
      assertTrue("timed out", System.currentTimeMillis() < end);
      Thread.sleep(50);
    }
  }

  static void press(Command c)
  {
    FW.fw.commandAction(c, FW.CD);
  }

  /** Selects the book in the list and presses Ок. */
  static void choose(String book) throws Exception
  {
    waitFor(() -> M.play != played && "Ок".equals(M.play.getLabel()) && FW.CD == FW.L);
    played = M.play;
    for (int k = 0; k < FW.L.size(); k++)
    {
      if (FW.L.getString(k).equals(book))
      {
        FW.L.setSelectedIndex(k, true);
      }
    }
    assertTrue(book, FW.L.getString(FW.L.getSelectedIndex()).equals(book));
    press(M.play);
  }

  /** Fills the form's text fields in order, presses OK, and returns the address shown next. */
  static String fill(String... values) throws Exception
  {
    waitFor(() -> FW.F != null && FW.F.size() == values.length && FW.F.get(0) instanceof TextField
        && !((TextField) FW.F.get(0)).getLabel().startsWith("Адрес"));
    Form form = FW.F;
    for (int k = 0; k < values.length; k++)
    {
      ((TextField) form.get(k)).setString(values[k]);
    }
    press(M.okcommand);
    waitFor(() -> FW.F != form && FW.F.size() == 1 && FW.F.get(0) instanceof TextField);
    return ((TextField) FW.F.get(0)).getString();
  }

  /** Presses OK on the address form and returns the text of the "Инфо" alert. */
  static String download() throws Exception
  {
    Command old = M.cm;
    press(M.okcommand);
    waitFor(() -> M.cm != old && "Ok".equals(M.cm.getLabel()));
    return FW.A.getString();
  }

  /** Presses Ok on the alert and waits for the question. */
  static void question() throws Exception
  {
    press(M.cm);
    waitFor(() -> "Да".equals(M.okcommand.getLabel()) && FW.F.size() == 1
        && ((StringItem) FW.F.get(0)).getText().equals("Хотите ли загрузить еще что-нибудь?"));
  }

  static void picture(String name, byte[] data) throws Exception
  {
    Files.write(new File(pics, name).toPath(), data);
  }

  static byte[] saved(String name) throws Exception
  {
    return Files.readAllBytes(new File(card, name).toPath());
  }

  static boolean destroyed()
  {
    return MIDletBridge.getCurrentMIDlet() != FW.fw;
  }
}
