import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * One HTTP request.
 */
public class H
{
  HttpConnection hc;

  /**
   * Opens url. Returns -1 when it opened, 0 when not.
   */
  public int open(String url)
  {
    try
    {
      hc = (HttpConnection) Connector.open(url);
      return -1;
    }
    catch (Exception e)
    {
      return 0;
    }
  }

  public void setRequestMethod(String method) throws IOException
  {
    hc.setRequestMethod(method);
  }

  public void setRequestProperty(String key, String value) throws IOException
  {
    hc.setRequestProperty(key, value);
  }

  /**
   * Returns the response code, or 0 when no response could be had.
   */
  public int getResponseCode()
  {
    try
    {
      return hc.getResponseCode();
    }
    catch (IOException e)
    {
      return 0;
    }
  }

  /**
   * Reads the whole body, one char per byte.
   */
  public String readBody() throws IOException
  {
    InputStream in = hc.openInputStream();
    StringBuffer sb = new StringBuffer();
    byte[] b = new byte[1024];
    int n;
    while ((n = in.read(b)) > 0)
    {
      for (int k = 0; k < n; k++)
      {
        sb.append((char) (b[k] & 0xff));
      }
    }
    in.close();
    return sb.toString();
  }

  public void close() throws IOException
  {
    hc.close();
  }
}
