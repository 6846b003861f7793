import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet and the listener of every screen. M polls LC for the last command pressed.
 */
public class FW extends MIDlet implements CommandListener
{
  public static FW fw;
  public static Displayable CD;
  public static Form F;
  public static List L;
  public static Alert A;
  // Set by the emulator's thread and polled by M's, so it must be volatile.
  public static volatile Command LC;

  public void startApp()
  {
    if (fw != null) return;
    fw = this;
    M.T = new M();
    M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
    M.G = M.I.getGraphics();
    new Thread(M.T).start();
  }

  public void pauseApp()
  {
  }

  public void destroyApp(boolean unconditional)
  {
    notifyDestroyed();
  }

  public void commandAction(Command c, Displayable d)
  {
    LC = c;
  }
}
