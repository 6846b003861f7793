import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Files on the phone's card through JSR-75. A path such as "/0:/5.jpg" is opened as
 * "file:///0:/5.jpg".
 */
public class Lib_jsr75is
{
  /**
   * Creates the file, or empties it when it exists, so that write_file_a then leaves only the new
   * data in it.
   */
  public static void file_create(String path) throws Exception
  {
    FileConnection fc = (FileConnection) Connector.open("file://" + path);
    if (!fc.exists()) fc.create();
    else fc.truncate(0);
    fc.close();
  }

  /**
   * Appends data to the file, one byte per char.
   */
  public static void write_file_a(String path, String data) throws Exception
  {
    FileConnection fc = (FileConnection) Connector.open("file://" + path);
    OutputStream out = fc.openOutputStream(fc.fileSize());
    byte[] b = new byte[data.length()];
    for (int k = 0; k < b.length; k++)
    {
      b[k] = (byte) data.charAt(k);
    }
    out.write(b);
    out.close();
    fc.close();
  }
}
