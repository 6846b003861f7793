/*
 * Stand-in for the picture site www.spishy.ru, which can't be reached here. Only the address the
 * app calls is served: GET /prog/get_pic.php?sel=S&tsel=T&iid=N answers 200 with the bytes of
 * <folder>/S_T_N.jpg, or 200 with an empty body when there is no such file. Any other path is 404.
 * The app reaches it through the JVM's proxy settings, so the request line holds the full address.
 *
 * Run: java stubs/PicSite.java <folder> <port>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class PicSite
{
  static void answer(HttpExchange ex, File folder) throws IOException
  {
    if (!ex.getRequestURI().getPath().equals("/prog/get_pic.php"))
    {
      ex.sendResponseHeaders(404, -1);
      ex.close();
      return;
    }
    Map<String, String> q = new HashMap<>();
    String query = ex.getRequestURI().getRawQuery();
    for (String kv : (query == null ? "" : query).split("&"))
    {
      int eq = kv.indexOf('=');
      if (eq > 0) q.put(kv.substring(0, eq), kv.substring(eq + 1));
    }
    File pic = new File(folder, q.get("sel") + "_" + q.get("tsel") + "_" + q.get("iid") + ".jpg");
    byte[] body = pic.isFile() ? Files.readAllBytes(pic.toPath()) : new byte[0];
    ex.getResponseHeaders().set("Content-Type", "image/jpeg");
    ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
    try (OutputStream out = ex.getResponseBody())
    {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException
  {
    File folder = new File(args[0]);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
    server.createContext("/", ex -> answer(ex, folder));
    server.start();
    System.out.println("PicSite serving " + args[0] + " on 127.0.0.1:" + args[1]);
  }
}
