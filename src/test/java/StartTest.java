/*
 * Checks the first screen: a list titled GDZ v2.7 with exactly 21 books in this fixed order, the
 * exact texts that the other tests select.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest
{
  @Test
  public void listsTheBooksInOrder() throws Exception
  {
    Phone.start(true);
    assertEquals("GDZ v2.7", FW.L.getTitle());
    String[] books = {"Алгебра и начала анализа 10-11 (Колмогоров)", "Алгебра 10-11 (Мардкович)",
        "Алгебра 10-11 (Алимов)", "Геометрия 10-11 (Атанасян)", "Физика (9-11, Задачник, Рымкевич)",
        "Физика 10-11 (Задачник, Степанова)", "Физика 10 (Громов)", "Физика 10 (Касьянов)",
        "Физика 11 (Мякишев, Буховцев)", "Физика 11 (Касьянов)", "Русский (10-11, Сахаров)",
        "Русский (10-11, Греков)", "Русский (10-11 Власенков)", "Английский (10-11, Students Book)",
        "Русский 9 (Бархударов)", "Химия 11 (Габриелян)", "Химия 10 (Габриелян)",
        "Химия 9 (Габриелян)", "Физика 9 (Перышкин)", "Геометрия 7-9 (Погорелов)",
        "Геометрия 7-9 (Атанасян)"};
    // Checking the size first makes an extra or missing book fail here, not as an index error
    // below.
    assertEquals(books.length, FW.L.size());
    for (int k = 0; k < books.length; k++)
    {
      assertEquals(books[k], FW.L.getString(k));
    }
  }
}
