/*
 * Runs a phone program that downloads the picture for a numbered exercise from one of twenty-one
 * textbook sources and passes it to file calls under the exercise number. run() calls R(), which
 * resets the shared static fields, creates conn and the zarray table, and then calls beg(). beg()
 * fills the address prefixes, shows the textbook list and, once its Ок command arrives, calls the
 * play method whose list index matches the selection. Each play method asks for the task number,
 * and for some sources a chapter or paragraph, then builds and shows the address. It requests that
 * address through conn, stores the body and lets info() report the result. The screens are
 * coordinated through FW fields: each wait loop polls FW.LC every 100 ms and clears it, so the
 * fixed order of prompts comes from these loops rather than from callbacks.
 */
import java.util.Random;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Ticker;

/**
 * Serves both as the drawing surface that playnofile shows and as the Runnable whose run() drives
 * the flow. Every field and every flow method is static, so whichever instance runs, they all
 * share one state.
 */
public class M extends Canvas implements Runnable
{

  public static Image I;
  public static M T;

  public static Random RNG; //Random Number Generator
  public static Graphics G;
  /**
   * KC keeps the code of the last key pressed, while KP holds it only until the key is released,
   * when keyReleased sets it back to 0.
   */
  public static int KC;
  public static int KP;
  public static int[] IC;
  /**
   * Created once in R(). Each play method calls open, getResponseCode, readBody and close on it in
   * that order, so play methods must run one after another and only after R().
   */
  public static H conn;
  /**
   * adres holds the full address of the latest request. a and aa are address prefixes that beg()
   * fills and playa and playaa complete with the task number.
   */
  public static String adres, a, aa, banner;
  /**
   * These hold the list positions returned by append in beg(); the dispatch there compares the
   * selected index against them.
   */
  public static int algebra,alga,algm;
  public static String am;
  public static Command clicked,bcommand;
  /**
   * Ok command of the info alert. info() recreates it on each call and returns once this exact
   * object is read from FW.LC.
   */
  public static Command cm;
  public static Command cn;

  /**
   * htmlbody is the body of the latest download. Its length decides whether playnofile runs, and
   * info() reports it as the number of bytes received. glavas is the chapter text read from the
   * three-field forms.
   */
  public static String htmlbody, glavas;
  /**
   * glava holds the value returned for the chapter field. gl is the number computed from the
   * chapter text and placed right after the him or g9 prefix.
   */
  public static int glava, gl;


  public static Command exitcmd;
  public static int english;
  public static String en;

  /**
   * Like the other subject-named ints below, these take list positions from beg(). The strings on
   * the next line and the other prefix strings start empty in R() and are filled by beg().
   */
  public static int fizika, fiz9, fiz11;
  public static String f, f9, f11, f10k;
  public static String fg;
  public static int fizg, fizs, fizk, fizk10;
  public static int geoa, geo9;
  public static String fs,fk;
  public static String ga, g9;
  public static int geop;
  public static int him9;
  public static String him;
  public static String gp;
  public static String hg10;
  public static int himg, himg10;
  /**
   * The task number exactly as typed. It becomes both the last part of the address and the stored
   * file name, so 12 gives the file 12.jpg.
   */
  public static String nomer;
  /**
   * Loop counter of the zarray searches; it is static, so it keeps its last value (42, 39 or 32)
   * after a search.
   */
  public static int i;
  /**
   * namefield first holds the value returned for the number field. After the download starts it is
   * reused for the index of the loading message. namefield1 holds the value for the address field.
   */
  public static int namefield, namefield1;
  /**
   * Text of the paragraph or exercise field. The chapter field of playga is also read into this
   * field.
   */
  public static String paragrafs;
  public static int paragraf;
  /**
   * Number computed from the paragraph or exercise and placed after tsel= or as the only computed
   * part of the address. It keeps its old value when a zarray search finds no match.
   */
  public static int par;

  public static Command okcommand;
  /**
   * Position counter in the zarray searches; it is raised in step with i, so zarray[x-1] walks the
   * table from its first entry.
   */
  public static int x;
  /**
   * Index of the question item that R() appends to its final form.
   */
  public static int vopros;
  /**
   * Confirm command of the textbook list. beg() replaces the placeholder from R() with a labelled
   * one before waiting on it.
   */
  public static Command play;



  public static int russkiy;

  public static int rusg;
  public static int rus9;

  public static String r;
  public static String rg;
  public static String r9;
  public static int rusv;
  public static String rv;

  /**
   * Lookup table of 42 slots filled by playfk, playf10k and playhg10 just before each search. Each
   * search loop reads only as many entries as that method filled, so values left from another
   * method are never compared.
   */
  public static int[] zarray;




  public void paint(Graphics g)
  {
    g.drawImage(I,0,0,Graphics.LEFT|Graphics.TOP);
  }


      /**
       * Any exception from R() ends the app, as a failed connection does, so a failure anywhere in
       * the flow does not leave a screen that no command can leave.
       */
      public void run(){
            try
            {  R();
            }
         catch (Exception e)
           {
            FW.fw.destroyApp(true);
           }
  }

  public void keyPressed(int keyCode)
  {
    KC=keyCode;
    KP=keyCode;
  }

  public void keyReleased(int keyCode)
  {
    KP=0;
  }


  /**
   * Makes the canvas current, draws the not-found text at (5,5), forces the repaint and blocks for
   * 2 s. It then returns, and the caller goes on to close the connection and call the file methods
   * with the short body.
   */
  public static void playnofile() throws Exception
  {
   Display.getDisplay(FW.fw).setCurrent(T);
   FW.CD = T;
   G.drawString("файл не найден в базе!",5,5,Graphics.LEFT|Graphics.TOP);
   // serviceRepaints makes the pending repaint finish before the sleep, so the text is on screen
   // during the 2-second pause.
   T.repaint();
   T.serviceRepaints();

   Thread.sleep(2000);
  }



  /**
   * Builds an info alert giving the saved file name and the byte count of htmlbody, makes it
   * current, plays the alert sound and blocks until its Ok command is read.
   */
  public static void info() throws Exception
  {

        FW.A = new
                Alert("Инфо",
                "Задание "+nomer+" сохранено как [0:/"+nomer+".jpg]. За сеанс принято "+htmlbody.length()+" байт. =Samplecraft=",
                Image.createImage("/icon.png"),
                AlertType.INFO);
         Display.getDisplay(FW.fw).setCurrent(FW.A);
         FW.CD = FW.A;
         FW.A.setCommandListener(FW.fw);
         FW.A.getType().playSound(Display.getDisplay(FW.fw));
         // A new Ok object on each call means only this alert's own Ok can end the loop below; an
         // Ok from an earlier alert is a different object.
         cm = new Command("Ok",Command.OK, 1);
         FW.CD.addCommand(cm);
         cn = new Command("New",Command.OK, 1);

        // wait until the alert's Ok command is chosen
        while (true)
        {
          Command command = FW.LC;
          FW.LC=null;
          if (command==cm) return;
          Thread.sleep(100);
        }


  }



  /**
   * The first of the play methods, and all of them follow the same steps. A prompt form with a
   * number field and a ticker waits for OK. A second form shows the address, which here is prefix
   * a followed by the number, and waits for OK again. Then the method opens, checks, reads,
   * closes, stores and reports. For number 15 the address is a plus 15 and the file is 15.jpg.
   */
  public static void playa() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    // okcommand is a fresh object on each call. The wait loops compare by identity, so an OK left
    // from an earlier screen cannot end this wait.
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    // Polls FW.LC every 100 ms and clears it after each read, so each command counts once and any
    // command other than okcommand is dropped.
    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    // The number is read only after OK, so it holds what was in the field when OK was chosen.
    nomer = FS.getText(namefield);

    // A fresh form replaces the prompt. The same okcommand object is added again, so the second
    // wait matches the same command as the first.
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // The field is prefilled with a plus the number. Edits to it are not read back, because adres
    // below is rebuilt from a and nomer.
    namefield1  = FS.addTextField("Адрес картинки: ", a+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = a+nomer;

    // Any result other than -1 from conn.open(adres) ends the app, and only -1 lets the flow go on.
    if (conn.open(adres) != -1)
      {
       // destroyApp is called, and joining the current thread then blocks it, so none of the
       // request steps below run after a failed open.
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    // The method and User-agent header are set only after open has returned -1, and the response
    // code is asked for after both.
    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    // Any result other than 200 from conn.getResponseCode() ends the app before anything is read or saved.
    if (conn.getResponseCode() != 200)
      {
        // As after a failed open, the self-join keeps this thread from reaching readBody or the
        // file calls.
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    // A third form carries the loading message while readBody runs. From here on, namefield holds
    // the index of that message instead of a text field.
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    // A body under 5 characters, such as an empty one or one of 4 bytes, counts as not found.
    // playnofile only pauses, so the close and file steps below still run.
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    // Closed only after the body is held in htmlbody, and before the file calls, which need only
    // that string.
    conn.close();
    // The path is /0:/ plus the number plus .jpg, so 15 gives /0:/15.jpg. file_create gets the
    // path first, and write_file_a then gets the same path with the body.
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    // info() returns only after its Ok, so control goes back to the dispatch in beg() once the
    // result has been seen.
    info();
  }



  /**
   * Same steps as playa with prefix f, so number 7 leads to the address f followed by 7 and to the
   * file 7.jpg.
   */
  public static void playf() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // Here too only f and nomer form the request address; the shown field is for display.
    namefield1  = FS.addTextField("Адрес картинки: ", f+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = f+nomer;

    // open is given the address built from f, and only a result of -1 lets the method go on.
    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    // The body read here replaces the one from any earlier download, and info() later reports its
    // length.
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }


  /**
   * Same steps as playa with prefix r; number 101 gives the address r plus 101 and the file
   * 101.jpg.
   */
  public static void playr() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // The second wait runs even though nothing on this form needs input; it lets the address be
    // seen before the request starts.
    namefield1  = FS.addTextField("Адрес картинки: ", r+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = r+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    // The under-5 rule applies to every play method, and playnofile never stops the flow by
    // itself.
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }


  /**
   * The prompt shows 4_5 as an example, so the number may contain an underscore. nomer is used
   * exactly as typed, giving the address en plus 4_5 and the file 4_5.jpg.
   */
  public static void playen() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания (например 4_5): ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", en+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    // Prefix en is already complete up to the number, so nothing else is computed for this source.
    adres = en+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }

  /**
   * A single form asks for chapter, paragraph and number. The chapter and paragraph become the
   * offset values gl and par, which go into the address with the him prefix.
   */
  public static void playh9() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // The three fields are added in this order, and each of their returned values is kept in a
    // separate static field so all three texts can be read after one OK.
    glava  = FS.addTextField("Введите главу: ", "", 2, 0);
    paragraf  = FS.addTextField("Введите параграф (начиная с 4): ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    glavas = FS.getText(glava);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // If S.parseInt gives 2 for the chapter and 5 for the paragraph, gl = 710 + 2 = 712 and par =
    // 2206 + 5 = 2211. The address is then him, 712&tsel=2211&iid= and the number.
    gl = 710 + S.parseInt (glavas);
    par = 2206 + S.parseInt (paragrafs);

    // The same expression builds adres below, so the field shows exactly what is requested, though
    // edits to it are still ignored.
    namefield1  = FS.addTextField("Адрес картинки: ", him+gl+"&tsel="+par+"&iid="+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = him+gl+"&tsel="+par+"&iid="+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }


  /**
   * Same steps as playa with prefix f9, which already carries a fixed tsel value, so only the
   * number is appended.
   */
  public static void playf9() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // For number 20 the field and the request both use f9 followed by 20.
    namefield1  = FS.addTextField("Адрес картинки: ", f9+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = f9+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }



  /**
   * Asks for an exercise and a number. The exercise gives par, which goes after the f11 prefix,
   * and the number follows &iid=.
   */
  public static void playf11() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    paragraf  = FS.addTextField("Введите упражнение: ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    // If S.parseInt gives 3 for the exercise, par = 1548 + 3 = 1551 and adres is f11, 1551&iid=
    // and the number.
    par = 1548 + S.parseInt (paragrafs);
    adres = f11+par+"&iid="+nomer;

    // adres is built before the form, so the field shows the exact request address; the request
    // still uses adres, not the field.
    namefield1  = FS.addTextField("Адрес картинки: ", adres, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }


  /**
   * Same steps as playa with prefix fs; number 9 gives fs followed by 9.
   */
  public static void playfs() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", fs+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    // As in playa, adres is rebuilt from the prefix and nomer, so the text in namefield1 has no
    // effect on the request.
    adres = fs+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }




  /**
   * Same steps as playa with prefix am; number 33 gives am followed by 33 and the file 33.jpg.
   */
  public static void playam() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", am+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    // adres also stays set after the method returns, until the next play method overwrites it.
    adres = am+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }



  /**
   * Same steps as playa with prefix aa; number 5 gives aa followed by 5.
   */
  public static void playaa() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", aa+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = aa+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    // readBody runs while the loading message form is current, so that message stays on screen for
    // the whole read.
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }



  /**
   * Asks for a chapter and a number, but the chapter is stored in paragraf and paragrafs, and the
   * value derived from it goes into par.
   */
  public static void playga() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    paragraf  = FS.addTextField("Введите главу: ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    // If S.parseInt gives 4 for the chapter, par = 1637 + 4 = 1641 and adres is ga, 1641&iid= and
    // the number.
    par = 1637 + S.parseInt (paragrafs);
    adres = ga+par+"&iid="+nomer;

    namefield1  = FS.addTextField("Адрес картинки: ", adres, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();

  }



  /**
   * Same steps as playa with prefix rg; number 14 gives rg followed by 14.
   */
  public static void playrg() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", rg+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = rg+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }


  /**
   * Same steps as playa with prefix gp, which already carries a fixed tsel value, so only the
   * number is added.
   */
  public static void playgp() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", gp+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = gp+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }


  /**
   * Same three-field form as playh9, and the same him prefix, but with offsets 455 and 1321.
   */
  public static void playhg() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    glava  = FS.addTextField("Введите главу: ", "", 2, 0);
    paragraf  = FS.addTextField("Введите параграф(начиная с 2): ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    glavas = FS.getText(glava);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // If S.parseInt gives 1 for the chapter and 2 for the paragraph, gl = 456 and par = 1323, so
    // the address is him, 456&tsel=1323&iid= and the number.
    gl = 455 + S.parseInt (glavas);
    par = 1321 + S.parseInt (paragrafs);

    namefield1  = FS.addTextField("Адрес картинки: ", him+gl+"&tsel="+par+"&iid="+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = him+gl+"&tsel="+par+"&iid="+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }



  /**
   * Same steps as playa with prefix rv, but the prompt asks for an exercise number; 210 gives rv
   * followed by 210 and the file 210.jpg.
   */
  public static void playrv() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер упражнения: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", rv+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = rv+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }

  /**
   * Same steps as playrv with prefix r9; exercise 48 gives r9 followed by 48.
   */
  public static void playr9() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield  = FS.addTextField("Введите номер упражнения: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", r9+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = r9+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }



  /**
   * Same steps as playa with prefix fg, which already carries a fixed tsel value; exercise 3 gives
   * fg followed by 3.
   */
  public static void playfg() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield = FS.addTextField("Введите номер упражнения: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    namefield1  = FS.addTextField("Адрес картинки: ", fg+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = fg+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }


  /**
   * Same three-field form as playh9, but with the g9 prefix and offsets 319 and 744.
   */
  public static void playg9() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    glava  = FS.addTextField("Введите главу: ", "", 2, 0);
    paragraf  = FS.addTextField("Введите параграф : ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    glavas = FS.getText(glava);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);
    // If S.parseInt gives 3 for the chapter and 1 for the paragraph, gl = 322 and par = 745, so
    // the address is g9, 322&tsel=745&iid= and the number.
    gl = 319 + S.parseInt (glavas);
    par = 744 + S.parseInt (paragrafs);

    namefield1  = FS.addTextField("Адрес картинки: ", g9+gl+"&tsel="+par+"&iid="+nomer, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }
    adres = g9+gl+"&tsel="+par+"&iid="+nomer;

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }



  /**
   * The paragraph is looked up in a fixed table rather than added to an offset. Its 1-based
   * position in that table, plus 1503 + 1, becomes par.
   */
  public static void playfk() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    // The prompt lists the same 42 paragraphs that are written into zarray below, in the same
    // order.
    paragraf  = FS.addTextField("Введите параграф( доступны следующие параграфы: 2, 5, 6, 7, 9, 10-16, 20-22, 27-28, 31-32, 36, 38, 40-43, 48, 55-56, 58, 60-69, 72, 74, 79): ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    // Fills all 42 slots on each call, so the table is complete before the search whatever earlier
    // method filled it.
    zarray[1-1] = 2;
    zarray[2-1] = 5;
    zarray[3-1] = 6;
    zarray[4-1] = 7;
    zarray[5-1] = 9;
    zarray[6-1] = 10;
    zarray[7-1] = 11;
    zarray[8-1] = 12;
    zarray[9-1] = 13;
    zarray[10-1] = 14;
    zarray[11-1] = 15;
    zarray[12-1] = 16;
    zarray[13-1] = 20;
    zarray[14-1] = 21;
    zarray[15-1] = 22;
    zarray[16-1] = 27;
    zarray[17-1] = 28;
    zarray[18-1] = 31;
    zarray[19-1] = 32;
    zarray[20-1] = 36;
    zarray[21-1] = 38;
    zarray[22-1] = 40;
    zarray[23-1] = 41;
    zarray[24-1] = 42;
    zarray[25-1] = 43;
    zarray[26-1] = 48;
    zarray[27-1] = 55;
    zarray[28-1] = 56;
    zarray[29-1] = 58;
    zarray[30-1] = 60;
    zarray[31-1] = 61;
    zarray[32-1] = 62;
    zarray[33-1] = 63;
    zarray[34-1] = 64;
    zarray[35-1] = 65;
    zarray[36-1] = 66;
    zarray[37-1] = 67;
    zarray[38-1] = 68;
    zarray[39-1] = 69;
    zarray[40-1] = 72;
    zarray[41-1] = 74;
    zarray[42-1] = 79;

      // the paragraph's position in the list gives its id on the server
      x = 0;
      // Paragraph 13 sits at position 9, so par = 1503 + 9 + 1 = 1513. A paragraph that is not
      // listed, such as 3, matches nothing and leaves par as it was, 0 on the first pass after
      // R().
      for (i=1; i<=42; i++)
      {
        ++x;
        // The listed values are all different, so at most one position matches, and S.parseInt is
        // called again on each of the 42 rounds.
        if (S.parseInt (paragrafs)==zarray[x-1]) {
              par = 1503 + x+1;
        }
       }

    // par is placed after the tsel= that ends the fk prefix, then &iid= and the number follow.
    adres = fk+par+"&iid="+nomer;

    namefield1  = FS.addTextField("Адрес картинки: ", adres, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }



  /**
   * Same table lookup as playfk, with its own 39-entry list and base 1646.
   */
  public static void playf10k() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    paragraf  = FS.addTextField("Введите параграф( доступны следующие параграфы: 11, 12, 14, 16, 17, 18, 21, 23-40, 43-46, 58, 61-62, 64-66, 71, 72-74): ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    // Fills only the first 39 slots; slots 40 to 42 keep whatever playfk wrote, but the loop below
    // never reads them.
    zarray[1-1] = 11;
    zarray[2-1] = 12;
    zarray[3-1] = 14;
    zarray[4-1] = 16;
    zarray[5-1] = 17;
    zarray[6-1] = 18;
    zarray[7-1] = 21;
    zarray[8-1] = 23;
    zarray[9-1] = 24;
    zarray[10-1] = 25;
    zarray[11-1] = 26;
    zarray[12-1] = 27;
    zarray[13-1] = 28;
    zarray[14-1] = 29;
    zarray[15-1] = 30;
    zarray[16-1] = 31;
    zarray[17-1] = 32;
    zarray[18-1] = 33;
    zarray[19-1] = 34;
    zarray[20-1] = 35;
    zarray[21-1] = 36;
    zarray[22-1] = 37;
    zarray[23-1] = 38;
    zarray[24-1] = 39;
    zarray[25-1] = 40;
    zarray[26-1] = 43;
    zarray[27-1] = 44;
    zarray[28-1] = 45;
    zarray[29-1] = 46;
    zarray[30-1] = 58;
    zarray[31-1] = 61;
    zarray[32-1] = 62;
    zarray[33-1] = 64;
    zarray[34-1] = 65;
    zarray[35-1] = 66;
    zarray[36-1] = 71;
    zarray[37-1] = 72;
    zarray[38-1] = 73;
    zarray[39-1] = 74;


      // the paragraph's position in the list gives its id on the server
      x = 0;
      // Paragraph 23 sits at position 8, so par = 1646 + 8 + 1 = 1655. Paragraph 22 is not listed
      // and leaves par unchanged.
      for (i=1; i<=39; i++)
      {
        ++x;
        if (S.parseInt (paragrafs)==zarray[x-1]) {
              par = 1646 + x+1;
        }
       }

    // With par 1655, adres is f10k, 1655&iid= and the number.
    adres = f10k+par+"&iid="+nomer;

    namefield1  = FS.addTextField("Адрес картинки: ", adres, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }




  /**
   * Same table lookup as playfk, with base 1738, but the table holds 1 to 32 in order.
   */
  public static void playhg10() throws Exception
  {
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    bcommand = new Command ("Назад", Command.OK, 1);
    okcommand = new Command ("OK", Command.OK, 1);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    paragraf  = FS.addTextField("Введите параграф( доступны следующие параграфы: 1-32): ", "", 2, 0);
    namefield  = FS.addTextField("Введите номер задания: ", "", 4, 0);

    Ticker ticker = new Ticker("GDZ by Samplecraft");
    FW.F.setTicker(ticker);

    while (true)
    {
      Command command = FW.LC;
      FW.LC=null;
      if (command==okcommand) break;
      Thread.sleep(100);
    }
    nomer = FS.getText(namefield);
    paragrafs = FS.getText(paragraf);

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    FW.CD.addCommand(okcommand);

    // Each entry equals its own position, so the search amounts to par = 1739 + paragraph for
    // paragraphs 1 to 32.
    zarray[1-1] = 1;
    zarray[2-1] = 2;
    zarray[3-1] = 3;
    zarray[4-1] = 4;
    zarray[5-1] = 5;
    zarray[6-1] = 6;
    zarray[7-1] = 7;
    zarray[8-1] = 8;
    zarray[9-1] = 9;
    zarray[10-1] = 10;
    zarray[11-1] = 11;
    zarray[12-1] = 12;
    zarray[13-1] = 13;
    zarray[14-1] = 14;
    zarray[15-1] = 15;
    zarray[16-1] = 16;
    zarray[17-1] = 17;
    zarray[18-1] = 18;
    zarray[19-1] = 19;
    zarray[20-1] = 20;
    zarray[21-1] = 21;
    zarray[22-1] = 22;
    zarray[23-1] = 23;
    zarray[24-1] = 24;
    zarray[25-1] = 25;
    zarray[26-1] = 26;
    zarray[27-1] = 27;
    zarray[28-1] = 28;
    zarray[29-1] = 29;
    zarray[30-1] = 30;
    zarray[31-1] = 31;
    zarray[32-1] = 32;


      // the paragraph's position in the list gives its id on the server
      x = 0;
      // Paragraph 5 matches at position 5, so par = 1738 + 5 + 1 = 1744. A paragraph of 0 or above
      // 32 leaves par unchanged.
      for (i=1; i<=32; i++)
      {
        ++x;
        if (S.parseInt (paragrafs)==zarray[x-1]) {
              par = 1738 + x+1;
        }
       }

    // adres is hg10, then par, &iid= and the number; the field below shows it before the request.
    adres = hg10+par+"&iid="+nomer;

    namefield1  = FS.addTextField("Адрес картинки: ", adres, 256, 0);
    while (true)
    {
     Command command = FW.LC;
     FW.LC=null;
     if (command==okcommand) break;
     Thread.sleep(100);
    }

    if (conn.open(adres) != -1)
      {
       FW.fw.destroyApp(true);
       Thread.currentThread().join();
       Thread.sleep(1000);
      }

    conn.setRequestMethod("GET");
    conn.setRequestProperty("User-agent","MIDletPascal browser");

    if (conn.getResponseCode() != 200)
      {
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
      }

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    namefield  = FW.F.append("Грузим файл ["+nomer+".jpg] ...");
    htmlbody = conn.readBody();
    if (htmlbody.length() < 5)
      {
       playnofile();
      }
    conn.close();
    Lib_jsr75is.file_create("/0:/"+(nomer+".jpg"));
    Lib_jsr75is.write_file_a("/0:/"+(nomer+".jpg"), htmlbody);
    info();
  }

   public static void stop() throws Exception
  {
   }



  /**
   * Fills the address prefixes, builds the textbook list, waits for its Ок command and then runs
   * the matching play method. R() calls it once and again if Да is chosen.
   */
  public static void beg() throws Exception
   {
        // Most prefixes end just before the number parameter, so the play methods append nomer
        // directly. him and g9 end after the first parameter name, and f11, ga, fk, f10k and hg10
        // end after tsel=, leaving room for computed values.
        a = "http://www.spishy.ru/prog/get_pic.php?sel=440&tsel=0&iid=";
        f = "http://www.spishy.ru/prog/get_pic.php?sel=526&tsel=0&iid=";
        r = "http://www.spishy.ru/prog/get_pic.php?sel=452&tsel=0&iid=";
        en = "http://www.spishy.ru/prog/get_pic.php?sel=542&tsel=0&iid=";
        him = "http://www.spishy.ru/prog/get_pic.php?sel=";
        f9 = "http://www.spishy.ru/prog/get_pic.php?sel=918&tsel=3267&iid=";
        f11 = "http://www.spishy.ru/prog/get_pic.php?sel=524&tsel=";
        fs = "http://www.spishy.ru/prog/get_pic.php?sel=525&tsel=0&iid=";
        am = "http://www.spishy.ru/prog/get_pic.php?sel=540&tsel=0&iid=";
        aa = "http://www.spishy.ru/prog/get_pic.php?sel=544&tsel=0&iid=";
        ga = "http://www.spishy.ru/prog/get_pic.php?sel=553&tsel=";
        rg = "http://www.spishy.ru/prog/get_pic.php?sel=573&tsel=0&iid=";
        gp = "http://www.spishy.ru/prog/get_pic.php?sel=318&tsel=898&iid=";
        rv = "http://www.spishy.ru/prog/get_pic.php?sel=572&tsel=0&iid=";
        r9 = "http://www.spishy.ru/prog/get_pic.php?sel=828&tsel=0&iid=";
        fg = "http://www.spishy.ru/prog/get_pic.php?sel=555&tsel=1646&iid=";
        g9 = "http://www.spishy.ru/prog/get_pic.php?sel=";
        fk = "http://www.spishy.ru/prog/get_pic.php?sel=523&tsel=";
        f10k = "http://www.spishy.ru/prog/get_pic.php?sel=556&tsel=";
        hg10 = "http://www.spishy.ru/prog/get_pic.php?sel=1005&tsel=";

      // The choice is still confirmed through the play command below, not by selection alone.
      FW.L = new List("GDZ v2.7",List.IMPLICIT);

      Display.getDisplay(FW.fw).setCurrent(FW.L);
      FW.CD = FW.L;
      FW.L.setCommandListener(FW.fw);
      // append returns the position of the new entry, so the indices follow the order of these
      // calls: algebra 0, algm 1, alga 2, geoa 3, and so on to geo9 at 20.
      algebra = FW.L.append("Алгебра и начала анализа 10-11 (Колмогоров)",Image.createImage("/img.png"));
      algm = FW.L.append("Алгебра 10-11 (Мардкович)",Image.createImage("/img.png"));
      alga = FW.L.append("Алгебра 10-11 (Алимов)",Image.createImage("/img.png"));
      geoa = FW.L.append("Геометрия 10-11 (Атанасян)",Image.createImage("/img.png"));

      fizika = FW.L.append("Физика (9-11, Задачник, Рымкевич)",Image.createImage("/img.png"));
      fizs = FW.L.append("Физика 10-11 (Задачник, Степанова)",Image.createImage("/img.png"));
      fizg = FW.L.append("Физика 10 (Громов)",Image.createImage("/img.png"));
      fizk10 = FW.L.append("Физика 10 (Касьянов)",Image.createImage("/img.png"));
      fiz11 = FW.L.append("Физика 11 (Мякишев, Буховцев)",Image.createImage("/img.png"));
      fizk = FW.L.append("Физика 11 (Касьянов)",Image.createImage("/img.png"));

      russkiy = FW.L.append("Русский (10-11, Сахаров)",Image.createImage("/img.png"));
      rusg = FW.L.append("Русский (10-11, Греков)",Image.createImage("/img.png"));
      rusv = FW.L.append("Русский (10-11 Власенков)",Image.createImage("/img.png"));
      english = FW.L.append("Английский (10-11, Students Book)",Image.createImage("/img.png"));
      rus9 = FW.L.append("Русский 9 (Бархударов)",Image.createImage("/img.png"));
      himg = FW.L.append("Химия 11 (Габриелян)",Image.createImage("/img.png"));
      himg10 = FW.L.append("Химия 10 (Габриелян)",Image.createImage("/img.png"));
      him9 = FW.L.append("Химия 9 (Габриелян)",Image.createImage("/img.png"));
      fiz9 = FW.L.append("Физика 9 (Перышкин)",Image.createImage("/img.png"));
      geop = FW.L.append("Геометрия 7-9 (Погорелов)",Image.createImage("/img.png"));
      geo9 = FW.L.append("Геометрия 7-9 (Атанасян)",Image.createImage("/img.png"));

   // Replaces the empty-label placeholder from R(); the loop below compares FW.LC against this new
   // object.
   play = new Command("Ок",Command.SCREEN, 1);
   FW.CD.addCommand(play);
     // Sleeps before each read, reads and clears FW.LC, and repeats until the read equals play,
     // dropping any other command.
     do
     {
      Thread.sleep(100);
      clicked=FW.LC;
      FW.LC=null;
     }
     while(clicked!=play);
     // The stored indices are all different, so at most one test matches. After the chosen play
     // method returns through info(), the later tests still run, but nothing changes the
     // selection, so none of them match again.
     if (FW.L.getSelectedIndex()==algebra) {playa();}
     if (FW.L.getSelectedIndex()==fizika) {playf();}
     if (FW.L.getSelectedIndex()==russkiy) {playr();}
     if (FW.L.getSelectedIndex()==english) {playen();}
     if (FW.L.getSelectedIndex()==him9) {playh9();}
     if (FW.L.getSelectedIndex()==fiz9) {playf9();}
     if (FW.L.getSelectedIndex()==fiz11) {playf11();}
     if (FW.L.getSelectedIndex()==fizs) {playfs();}
     if (FW.L.getSelectedIndex()==algm) {playam();}
     if (FW.L.getSelectedIndex()==alga) {playaa();}
     if (FW.L.getSelectedIndex()==geoa) {playga();}
     if (FW.L.getSelectedIndex()==rusg) {playrg();}
     if (FW.L.getSelectedIndex()==himg) {playhg();}
     if (FW.L.getSelectedIndex()==geop) {playgp();}
     if (FW.L.getSelectedIndex()==rusv) {playrv();}
     if (FW.L.getSelectedIndex()==rus9) {playr9();}
     if (FW.L.getSelectedIndex()==fizg) {playfg();}
     if (FW.L.getSelectedIndex()==geo9) {playg9();}
     if (FW.L.getSelectedIndex()==fizk) {playfk();}
     if (FW.L.getSelectedIndex()==fizk10) {playf10k();}
     if (FW.L.getSelectedIndex()==himg10) {playhg10();}


   }


  /**
   * Resets the shared fields, runs beg() once, then shows a form asking whether to load more and
   * waits for the answer.
   */
  public static void R() throws Exception
   {
   RNG = new Random();
   IC = new int[25];
   KC=0;
   KP=0;
   // conn is created here, before beg(), and every play method relies on it.
   conn = new H();

   // Fields start as empty strings, not null, so concatenation and length() are always defined
   // before beg() fills them.
   htmlbody = "";
   adres = "";
   banner= "";
   nomer = "";
   glavas = "";
   paragrafs = "";

   x = 0;
   i = 0;
   namefield = 0;
   namefield1 = 0;
   paragraf = 0;
   glava = 0;
   vopros = 0;
   gl = 0;
   par = 0;
   // 42 slots, the size of the longest table, the one playfk fills.
   zarray = new int[42];
   // Every command field gets a non-null placeholder here. The commands that a screen waits for
   // are replaced with labelled ones before that wait begins.
   exitcmd = new Command ("", Command.SCREEN, 1);
   play = new Command ("", Command.SCREEN, 1);
   clicked = new Command ("", Command.SCREEN, 1);
   okcommand = new Command ("", Command.SCREEN, 1);
   bcommand = new Command ("", Command.SCREEN, 1);
   cm = new Command ("", Command.SCREEN, 1);
   cn = new Command ("", Command.SCREEN, 1);

   // All list-index fields go back to 0 until beg() assigns the real positions from append.
   algebra = 0;
   fizika = 0;
   russkiy = 0;
   english = 0;
   him9 = 0;
   fiz9 = 0;
   fiz11 = 0;
   fizs = 0;
   algm = 0;
   alga = 0;
   geoa = 0;
   rusg = 0;
   geop = 0;
   himg = 0;
   rusv = 0;
   rus9 = 0;
   fizg = 0;
   geo9 = 0;
   fizk = 0;
   fizk10 = 0;
   himg10 = 0;

   // The prefixes stay empty until beg() fills them as its first step.
   a = "";
   f = "";
   r = "";
   en = "";
   him = "";
   f9 = "";
   f11 = "";
   fs = "";
   am = "";
   aa = "";
   ga = "";
   rg = "";
   gp = "";
   rv = "";
   r9 = "";
   fg = "";
   g9 = "";
   fk = "";
   f10k = "";
   hg10 = "";

   // Returns once the list has been confirmed and the chosen play method has finished with its
   // info alert.
   beg();
   // FW.F still refers to the last form a play method built. It is made current again here, just
   // before a new form replaces it.
   Display.getDisplay(FW.fw).setCurrent(FW.F);
   FW.CD = FW.F;

    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;

   // vopros gets the index of the question item; the answer comes through the commands added
   // below, not through this item.
   vopros = FW.F.append("Хотите ли загрузить еще что-нибудь?");
   // Plays the sound of the alert type left in FW.A by the last info() call.
   FW.A.getType().playSound(Display.getDisplay(FW.fw));
   exitcmd = new Command("Exit", Command.EXIT, 1);
   FW.CD.addCommand(exitcmd);
   // okcommand is replaced here, so only this Да command can match the test inside the loop.
   okcommand = new Command("Да", Command.OK, 1);
   FW.CD.addCommand(okcommand);

   // poll until any command arrives
   do
   {
     // Polls every 100 ms like the other wait loops. Only one more round can run:
     // after beg() returns, clicked is not null, so the loop ends and the app is destroyed. Any
     // other command, Exit included, leads straight to destroyApp.
     clicked=FW.LC;
     FW.LC=null;
     if (clicked==okcommand)
    {
    // Runs the whole list-and-download flow again from the start, then makes a fresh empty form
    // current.
    beg();
    FW.F = new Form("");
    FW.F.setCommandListener(FW.fw);
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;
    }
     Thread.sleep(100);
   }
   while(clicked==null);
    // Reached once the loop has read any command, whether Да followed by a second round or
    // anything else.
    FW.fw.destroyApp(true);
   }
}
