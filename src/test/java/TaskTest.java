/*
 * Checks a single-value round: task 5 of the first book is fetched with sel 440 and tsel 0, saved
 * byte for byte, and reported with its size.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class TaskTest
{
  @Test
  public void savesTheServedPictureUnderTheTaskNumber() throws Exception
  {
    // Holds zeros and bytes at or above 0x80, which the one-char-per-byte read and write must
    // carry through unchanged; its 12 bytes give "12 байт".
    byte[] jpg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F', (byte) 0x80, 0x7f};
    Phone.start(true);
    Phone.picture("440_0_5.jpg", jpg);
    // a task 5 saved earlier, from another book, is replaced, not added to
    Files.write(new File(Phone.card, "5.jpg").toPath(), new byte[] {9, 9, 9});
    Phone.choose("Алгебра и начала анализа 10-11 (Колмогоров)");
    assertEquals("http://www.spishy.ru/prog/get_pic.php?sel=440&tsel=0&iid=5", Phone.fill("5"));
    String info = Phone.download();
    assertArrayEquals(jpg, Phone.saved("5.jpg"));
    assertEquals("Задание 5 сохранено как [0:/5.jpg]. За сеанс принято 12 байт. =Samplecraft=", info);
  }
}
