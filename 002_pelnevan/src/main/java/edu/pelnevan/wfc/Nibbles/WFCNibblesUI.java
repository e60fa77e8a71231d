/*
 * Builds and runs the WFC window for the Nibbles game, with a title strip, the game grid, a bottom
 * row of player labels and icons, and a status bar. startUI creates the single form on its own
 * message-loop thread and returns it once the form exists; the grid inside it is what
 * getGridListener hands out. The constructor first builds the grid, then calls initForm for the
 * base designer layout, then moves and resizes every control around the grid's size. Closing the
 * window needs the game's consent; when it is given, the closing handler sets a flag under
 * shutdownLock that shutdown() waits on. Double-clicking the title shows stored text lines in the
 * status bar, one per click, on a background thread.
 */
package edu.pelnevan.wfc.Nibbles;

import com.ms.wfc.app.Application;
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.CancelEventHandler;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Panel;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.StatusBar;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;
import edu.pelnevan.Torneo.Nibbles.IMessageListener;
import edu.pelnevan.Torneo.Nibbles.INibblesUI;
import edu.pelnevan.Torneo.Nibbles.NibblesMain;
import edu.pelnevan.Torneo.util.Grilla;
import edu.pelnevan.Torneo.util.IGrillaListener;

import java.awt.Toolkit;

/**
 * A Form that is also the game's UI and its own message listener; status text from the game
 * arrives through statusBar(String).
 */
public class WFCNibblesUI extends Form implements INibblesUI, IMessageListener {

    /**
     * Stays null under the no-argument constructor; otherwise it is both shown inside panel2 and
     * returned as the grid listener.
     */
    private WFCNibblesGrid grid = null;

    /**
     * Order matters here: the grid is built before initForm so that its size can drive every later
     * position, and initForm's designer layout is then overwritten by the sizes and locations set
     * below.
     */
    public WFCNibblesUI(Grilla grilla, int screenPercentX, int screenPercentY) {
        this.grid = new WFCNibblesGrid(grilla, screenPercentX, screenPercentY);
        initForm();
        pictureBox1.setSizeMode(1);
        pictureBox1.setSize(48, 48);
        pictureBox2.setSize(48, 48);
        pictureBox2.setSizeMode(1);
        // Both title images come from column 0 of TILE_NAMES and are loaded at 48x48, the same
        // size given to the two picture boxes just above.
        pictureBox1.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[7][0], 48, 48, 0));
        pictureBox2.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[8][0], 48, 48, 0));
        panel2.add(grid);

        // Puts the grid panel directly under the 48-pixel-high title images.
        panel2.setLocation(0, 48);
        grid.setLocation(0, 0);
        Point size = grid.getSize();
        // Right-aligns the second title image against the grid's width; for a grid 400 wide and a
        // box 48 wide, x = 352, while y stays as it was.
        pictureBox2.setLocation(size.x - pictureBox2.getSize().x,
                pictureBox2.getLocation().y);
        // The title strip and its label match the grid's width, and the strip's height becomes 48,
        // the height of pictureBox1.
        panel1.setSize(size.x, pictureBox1.getSize().y);
        label1.setSize(size.x, label1.getSize().y);
        panel2.setSize(size);

        // Each player has four 24x24 icons; the two middle icons of each player share a tile (16
        // for player 1, 31 for player 2).
        g1_1.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[24][0], 24, 24, 0));
        g1_4.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[12][0], 24, 24, 0));
        g1_2.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[16][0], 24, 24, 0));
        g1_3.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[16][0], 24, 24, 0));

        g2_1.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[39][0], 24, 24, 0));
        g2_2.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[31][0], 24, 24, 0));
        g2_3.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[31][0], 24, 24, 0));
        g2_4.setImage(Celda.loadImage(IItemNibbles.TILE_NAMES[27][0], 24, 24, 0));

        g1_1.setSize(24, 24);
        g1_2.setSize(24, 24);
        g1_3.setSize(24, 24);
        g1_4.setSize(24, 24);

        g2_1.setSize(24, 24);
        g2_2.setSize(24, 24);
        g2_3.setSize(24, 24);
        g2_4.setSize(24, 24);

        g1_1.setSizeMode(1);
        g1_2.setSizeMode(1);
        g1_3.setSizeMode(1);
        g1_4.setSizeMode(1);

        g2_1.setSizeMode(1);
        g2_2.setSizeMode(1);
        g2_3.setSizeMode(1);
        g2_4.setSizeMode(1);

        // sx starts at label2's width, so player 1's icons begin right after that label; sy is the
        // bottom edge of the grid area, panel2's top plus the grid height, e.g. 48 + 300 = 348.
        int sx = label2.getSize().x;
        int sy = panel2.getLocation().y + grid.getSize().y;

        // The bottom row is a green strip 24 pixels high, the icon height, as wide as the grid.
        panel3.setLocation(0, sy);
        panel3.setSize(size.x, 24);
        panel3.setBackColor(Color.GREEN);
        label2.setBackColor(Color.GREEN);
        label3.setBackColor(Color.GREEN);

        // The labels sit 5 pixels lower than the icons inside the 24-pixel row.
        label2.setLocation(0, sy + 5);

        // Player 1's icons go left to right in 24-pixel steps; with label2 64 wide they land at x
        // = 64, 88, 112 and 136.
        g1_1.setLocation(sx, sy);
        sx += 24;
        g1_2.setLocation(sx, sy);
        sx += 24;
        g1_3.setLocation(sx, sy);
        sx += 24;
        g1_4.setLocation(sx, sy);

        // Player 2's icons go right to left from label3: for a grid 400 wide and label3 64 wide,
        // sx = 331, label3 sits at 336, and the icons land at 307, 283, 259 and 235.
        sx = size.x - label3.getSize().x - 5;
        label3.setLocation(sx + 5, sy + 5);
        sx = sx - 24;
        g2_1.setLocation(sx, sy);
        sx = sx - 24;
        g2_2.setLocation(sx, sy);
        sx = sx - 24;
        g2_3.setLocation(sx, sy);
        sx = sx - 24;
        g2_4.setLocation(sx, sy);
        // The form size adds up the stacked parts; for a grid of 300x300, with panel1 48 high and
        // a status bar 20 high, the height is 300 + 48 + 20 + 24 + 24 = 416 and the width 306.
        super.setSize(size.x + 6, size.y + panel1.getHeight()
                + statusBar.getSize().y + g1_1.getSize().y + 24);
        setStartPosition(1);
    }

    /**
     * Builds only the designer layout with no grid, so getGridListener returns null for a form
     * made this way.
     */
    public WFCNibblesUI() {
        initForm();
    }

    /**
     * Calls that arrive after dispose are dropped; the double-click thread, for one, can still
     * call this once the form is gone.
     */
    public void statusBar(String msg) {
        if (!disposed) {
            statusBar.setText(msg);
        }
    }

    /**
     * The fixed base layout; the grid constructor later replaces most of these sizes and
     * locations. The closing and double-click handlers are bound by method name as strings, so
     * renaming those private methods breaks the binding.
     */
    private void initForm() {
        this.setText("WFCNibblesUI");
        setAutoScaleBaseSize(new Point(5, 13));
        setBorderStyle(3);
        setClientSize(new Point(302, 302));
        addOnClosing(new CancelEventHandler(this, "WFCNibblesUI_closing"));

        panel1.setSize(new Point(296, 80));
        panel1.setTabIndex(0);
        panel1.setText("panel1");
        statusBar.setBackColor(Color.CONTROL);
        statusBar.setLocation(new Point(0, 282));
        statusBar.setSize(new Point(302, 20));
        statusBar.setTabIndex(1);
        statusBar.setText("Nibbles");
        statusBar.setSizingGrip(false);
        panel2.setLocation(new Point(0, 32));
        panel2.setSize(new Point(300, 176));
        panel2.setTabIndex(2);
        panel2.setText("panel2");
        label1.setFont(new Font("Comic Sans MS", 24.0f, 2, 700, false,
                               false, false, 1, 0));
        label1.setLocation(new Point(8, 0));
        label1.setSize(new Point(288, 40));
        label1.setTabIndex(0);
        label1.setTabStop(false);
        label1.setText("Nibbles");
        label1.setTextAlign(2);
        label1.addOnDoubleClick(new EventHandler(this, "label1_doubleClick"));
        pictureBox1.setSize(new Point(56, 48));
        pictureBox1.setTabIndex(3);
        pictureBox1.setTabStop(false);
        pictureBox1.setText("pictureBox1");
        pictureBox2.setLocation(new Point(248, 0));
        pictureBox2.setSize(new Point(56, 48));
        pictureBox2.setTabIndex(1);
        pictureBox2.setTabStop(false);
        pictureBox2.setText("pictureBox1");
        panel3.setLocation(new Point(0, 264));
        panel3.setSize(new Point(304, 16));
        panel3.setTabIndex(4);
        panel3.setText("panel3");
        label2.setFont(new Font("MS Sans Serif", 11.0f, 2, 700, false, false,
                                false));
        label2.setForeColor(new Color(0x0, 0x0, 0xc0));
        label2.setLocation(new Point(8, 264));
        label2.setSize(new Point(64, 16));
        label2.setTabIndex(6);
        label2.setTabStop(false);
        label2.setText("Jugador 1:  ");
        label3.setFont(new Font("MS Sans Serif", 11.0f, 2, 700, false, false,
                                false, 1, 0));
        label3.setForeColor(new Color(0x0, 0x0, 0xc0));
        label3.setLocation(new Point(232, 264));
        label3.setSize(new Point(64, 16));
        label3.setTabIndex(5);
        label3.setTabStop(false);
        label3.setText("Jugador 2  ");
        label3.setTextAlign(1);
        g1_1.setLocation(new Point(72, 264));
        g1_1.setSize(new Point(16, 16));
        g1_1.setTabIndex(14);
        g1_1.setTabStop(false);
        g1_1.setText("pictureBox3");
        g1_2.setLocation(new Point(88, 264));
        g1_2.setSize(new Point(16, 16));
        g1_2.setTabIndex(13);
        g1_2.setTabStop(false);
        g1_2.setText("pictureBox3");
        g1_3.setLocation(new Point(104, 264));
        g1_3.setSize(new Point(16, 16));
        g1_3.setTabIndex(12);
        g1_3.setTabStop(false);
        g1_3.setText("pictureBox3");
        g1_4.setLocation(new Point(120, 264));
        g1_4.setSize(new Point(16, 16));
        g1_4.setTabIndex(11);
        g1_4.setTabStop(false);
        g1_4.setText("pictureBox3");
        g2_1.setLocation(new Point(216, 264));
        g2_1.setSize(new Point(16, 16));
        g2_1.setTabIndex(7);
        g2_1.setTabStop(false);
        g2_1.setText("pictureBox3");
        g2_2.setLocation(new Point(200, 264));
        g2_2.setSize(new Point(16, 16));
        g2_2.setTabIndex(8);
        g2_2.setTabStop(false);
        g2_2.setText("pictureBox3");
        g2_3.setLocation(new Point(184, 264));
        g2_3.setSize(new Point(16, 16));
        g2_3.setTabIndex(9);
        g2_3.setTabStop(false);
        g2_3.setText("pictureBox3");
        g2_4.setLocation(new Point(168, 264));
        g2_4.setSize(new Point(16, 16));
        g2_4.setTabIndex(10);
        g2_4.setTabStop(false);
        g2_4.setText("pictureBox3");
        // The form holds the bottom-row controls, pictureBox1, panel2, the status bar and panel1
        // directly; the grid is added to panel2 in the constructor, and panel1 takes pictureBox2
        // and the title label.
        this.setNewControls(new Control[]{
                            g2_4,
                            g2_3,
                            g2_2,
                            g2_1,
                            g1_4,
                            g1_3,
                            g1_2,
                            g1_1,
                            label3,
                            label2,
                            panel3,
                            pictureBox1,
                            panel2,
                            statusBar,
                            panel1
        });
        this.panel1.setNewControls(new Control[]{pictureBox2,
                                                 label1});
    }

    /**
     * When NibblesMain.guiShutdown returns false, setting cancel keeps the window open and
     * shutdown() callers keep waiting. Otherwise closed is set inside the lock so that the waiting
     * loop in shutdown() sees it when notified.
     */
    private void WFCNibblesUI_closing(Object source, CancelEvent e) {
        if (!NibblesMain.guiShutdown()) {
            e.cancel = true;
            return;
        }
        synchronized (shutdownLock) {
            closed = true;
            shutdownLock.notifyAll();
        }
    }

    /**
     * The form is its own message listener.
     */
    public IMessageListener getMessageListener() {
        return this;
    }
    /**
     * Every entry is stored reversed; the double-click handler reverses it again before showing
     * it.
     */
    private final String messages[] = {
        "noicamargorP ed oenroT odnugeS",
        "sairef saoB",
        "nworB ovatsuG ,2002)u( ,selbbiN zeuJ",
        "...setulaS",
        "...adna ,? gge retsae nu se otse",
        "yu.moc.tenida@sugela :liam-e",
        "!setsihC nednaM",
        "soim sol nav acA",
        ")osip otniuq led selab\u00ednac soL( !senozaroc sol abirrA\u00a1",
        ")kluH elb\u00edercni lE ed erdam aL( !senotob resoc ed adasnac yotsE\u00a1",
        ")arbeluc anU( .adartsarra anu se erdam iM",
        ")rodaexob nU( .ribicer euq rad rojem sE",
        ")ocin\u00e9rfoziuqse nU( .otirajap nu \u00f3tnoc ol eM",
        ")etneimrud alleb aL( !rodatrepsed le \u00f3eportse em eS\u00a1",
        ")hctocS( .atnicne yotsE",
        ")n\u00e1dA( .adiv im ed rejum acin\u00fa al serE\u00a1",
        ")ajnom anU( .otip nu oev oN",
        ")\u00e9oN( .arejasap ebun anu ol\u00f3s se ,si\u00e1met oN",
        ")oliM ed suneV aL( ?onam anu ohce eT\u00bf",
        ")eriatsA duerF( .sisil\u00e1naocisp le noc odanoicaler etnemamitn\u00ed \u00e1tse eliab lE",
        ")gnaremoob nU( .ovleuv y yoV",
        ")rednoW eivetS ed ojih lE( .odnarim \u00e1tse em euq \u00e1pap im arap odulas nU",
        ")epileF epicn\u00edrP lE( .serdap sol nos seyer soL",
        ")aserpmoc aL( allaot al odnarit n\u00e1tse serejum saL",
        ")tibboB nhoJ( azebac al \u00eddrep \u00edt roP",
        ")segroB( ?sanig\u00e1p sal osap et oy sartneim oiraid le emeel ed rovaf le secah em\u00bf n\u00f3reP",
        ")atsirorret nU( .aleuv ,erroc on euq le \u00eduqA",
        ")rednoW eivetS( .oerc ol on ,oev ol on iS",
        ")otulP( .arrep anu se aivon iM",
        ")nalK xulK uK( !orgen romuh ed atsaB\u00a1",
        ")nosrednA alemaP ed ojih lE( .opucse al anocilis al ,omot al em ehcel aL",
        ")aluc\u00e1rD( .n\u00f3icaurtsnem noc rejum ocsuB",
        ")uaetsuoC seuqcaJ( .sahcnoc sahcum otsiv eh euq \u00eds oY",
        ")atihC( .onom led edneicsed erbmoh lE",
        ")odaroloC led rejum aL( .odaroloC led rus la \u00e1tse anitnegrA al ed rojem oL",
        ")onaeroc nU( .allirama erbeif al a odeim ognet el on oY",
        ")ateinotnA a\u00edraM( !azebac al redrep euq yah oN\u00a1",
        ")rogiR sonamreh soL( .rogir led sojih somos sortosoN",
        ")ogeic nU( .emri ed aroh al oev oN",
        ")erawreppuT( .ognam nu ognet oN",
        ")sediozotamrepse soL( .otef nu se oremirp eugell euq lE",
        ")ahcaracuc anU( .natam em isac euq sovlop sonu norahce em ehconA",
        ")oiratilos orenall lE( .solos nif lA",
        ")acim\u00f3tA agimroH aL( !lybonrehC aviV\u00a1",
        ")onibla nU( .soralc somaeS",
        ")lab\u00ednac nU( .dadinamuh al atsug eM",
        ")\u00faF gnuK( .sadatap a somavell son asac nE",
        ")nietseknarF( .sozadep ohceh yotsE",
        ")artaniS( .ood eeb ood eeb ooD )xraM( .od ot si eb oT",
        ")opas nU( .enotseriF areuM",
        ")itsevart orot nU( .acav anu ahceh yotsE",
        ")n\u00f3iva ed otoliP( .odnalov nasap em es saroh saL",
        ")namtaB( .tneK kralC se namrepuS",
        ")ojoip lE( .aleucse al a ri atnacne eM",
        ")tibboB .W nohJ( !etroc em oN\u00a1 !oN\u00a1",
        ")Z regnizaM( !onam al euf em eS\u00a1",
        ")aidnI al ed saen\u00edloreA( .acav anu a omoc someratart ol ...sortoson noc ejaiV",
        ")otag lE( !serejum sal ed ogracne em oY\u00a1 .erbmoh led ogima rojem le odis ah erpmeis orrep le euq ecid eS",
        ")abema anU( .esrasac se roeP",
        ")initabaS aleirbaG( .satolep sal nacip eM",
        ")yekciM( .atar anu se \u00e1mam iM",
        ")alleb aL( .aitseb anu se oivon iM",
        ")n\u00e9tsos lE( .sednarg sol a \u00e9rimirpo y sod\u00edac sol a \u00e9ratnaveL",
        ")otebaflana nU( X",
        ")a\u00f1u anU( .n\u00f3icanracneer al ne oerC",
        ")obolg nU( .serelifla sol nos ,atneiver em euq ogla yah iS",
        ")nineL( .erud so\u00f1a neic euq xraM yah oN",
        ")ocit\u00e1msa nU( .adiv al ne ohcum oripsa oY",
        ")ocitp\u00e9lipe nU( .n\u00e1ralbmet sodot ,somenrebog sortoson euq a\u00edd lE",
        ")aduaL ikiN( arac aneub opmeit lam A",
        ")airarenuf aL( .ehcutse le somenet \u00eduqa ,ayoj anu se argeus us iS",
        ")odacroha nU( .atnagrag al ne odun nu ogneT",
        ")oca\u00eddrac nU( .!orap la oN\u00a1",
        ")anodaraM .A ogeiD( .acnalb aen\u00edl al a odagep araguj euq norejid eM",
        ")adreiM al ed n\u00f3redlaC( .acrab anu se adiv aL",
        ")VX siuL( .senollis \u00e9res y \u00e9revloV",
        ")omeR y olum\u00f3R( .abol anu se erdam artseuN",
        ")odartsulI essuoraL o\u00f1euqep lE( !odot \u00e9s ol ,\u00e1maM\u00a1",
        ")kluH elb\u00edercni lE( .edrev ojeiv nu se erdap iM",
        ")opidE( .arutnelac se ...ojelpmoc se on o\u00edm oL",
        ")nosnikraP( .adivom eneiv onam aL",
        ")augey aL( .ollabac la \u00e1razalpmeer acnun ehcoc lE",
        ")opidE( .duerF ed ojelpmoc ogneT",
        ")n\u00f3loC l\u00e1botsirC( .oveuh nu \u00f3tsoc em anieR al a recnevnoC",
        ")amolap anU( .osergnoC le ne ogac eM",
        ")pocoboR( .oreca ed soivren ogneT",
        ")autatse anU( .ardeip ed n\u00f3zaroc nu ogneT",
        ")n\u00f3loC labotsirC( !a\u00f1in al eneit atnip \u00e9uQ\u00a1 !a\u00edraM atnaS\u00a1",
        ")noskcaJ leahciM( .orgen yum odasap nu ognet oY",
        ")lobt\u00faf ed rodaguj nU( .satolep ne sofarg\u00f3tua ramrif atnacne eM",
        ")serejuM ed lecr\u00e1C( .aninemef n\u00f3icarebil al somayopa sartosoN",
        ")opidE( !erdam im a racot a averta es eidan euQ\u00a1",
        ")xapmaT( !ergnas ed otneimamarred s\u00e1m oN\u00a1",
        ")adazarabme anU( .adrogne ehcel aL",
        ")yelraM boB( .sozarrop sol a \u00eds ,seplog sol a oN",
        ")xeniluoM( .ogimene la oditab someH",
        "nworB ovatsuG ,1002)u( ,sotireC zeuJ",
        ")satup saL( .aretne ehcon al \u00f3sap son es satualf y sotip ertnE",
        ")otnitsiD solraC( .otnitsid odillepa ed sojih sim sodot ogneT",
        ")soiD( .oreiuq oy is ana\u00f1am atsaH",
        ")serbop soL( !sasemorp somereuQ\u00a1 !sedadilaer ed ay atsaB\u00a1",
        ")lanoicanretnI oiratenoM odnoF( !s\u00e1ragap sal eM\u00a1",
        ")iksniweL acin\u00f3M( .acob al ne ograma robas nu etsajed em etsiuf et odnauC",
        ")II olbaP nauJ( .oremirp le res esiuq erpmeiS",
        ")rednoW eivetS( .orgen res a\u00edres roep ,adan se on ogeic reS",
        ")atsinano nU( .odnalov otneic euq onam ne oraj\u00e1p elav s\u00e1M",
        ")opas nU( .senoimac sol nos atneiver em euq ol \u00edm A",
        ")emaDertoN ed odaboroJ lE( .ohcered raidutse edup acnuN",
        ")oliM ed suneV aL( .sa\u00f1u sal emodneimoc \u00e9cepme oY",
        ")nietsniE treblA( .ocis\u00edf neub nu eneit asopse iM",
        "nworB ovatsuG ,1002)u( ,sotireC zeuJ",
        ")ahamaY( .sonagr\u00f3 ed n\u00f3icanod al a oN",
        ")rodapirtseD le kcaJ( .setrap rop somayaV",
        ")onat\u00f3s led soL( !sagord sal ojabA\u00a1",
        ")ogol\u00f3tamred nU( .onarg la somayaV",
        ")omin\u00f3nA( .arac al ad on euq etneg al atselom eM"
    };
    /**
     * Index of the next entry to show; it is read and changed only while holding the messages
     * lock, and it wraps to 0 after the last entry.
     */
    private int counter = 0;

    /** Muestra el siguiente mensaje (invertido) en la barra de estado
     *  durante unos segundos y luego restaura el texto anterior; la pausa
     *  corre en otro hilo, para no congelar la ventana */
    private void label1_doubleClick(Object source, Event e) {
        // Each double click starts its own thread, so the 3.5-second pause does not block the
        // window. Locking on messages makes overlapping clicks take turns, so a second click
        // cannot save the first click's text as the one to restore.
        new Thread() {
            public void run() {
                synchronized (messages) {
                    String previousText = statusBar.getText();
                    // After the last index is shown, counter becomes messages.length and the
                    // modulo brings it back to 0.
                    statusBar(new StringBuffer(messages[counter++]).reverse().toString());
                    counter %= messages.length;

                    try {
                        // Any failure in the beep or the sleep is ignored, and the earlier text is
                        // still restored below.
                        Toolkit.getDefaultToolkit().beep();
                        Thread.sleep(3500);
                    } catch (Exception ex) {
                    }

                    statusBar(previousText);
                }
            }
        }.start();
    }
    /**
     * Disposed together with the form in dispose().
     */
    Container components = new Container();
    Panel panel1 = new Panel();
    StatusBar statusBar = new StatusBar();
    Panel panel2 = new Panel();
    Label label1 = new Label();
    PictureBox pictureBox1 = new PictureBox();
    PictureBox pictureBox2 = new PictureBox();
    Panel panel3 = new Panel();
    Label label2 = new Label();
    Label label3 = new Label();
    PictureBox g1_1 = new PictureBox();
    PictureBox g1_2 = new PictureBox();
    PictureBox g1_3 = new PictureBox();
    PictureBox g1_4 = new PictureBox();
    PictureBox g2_1 = new PictureBox();
    PictureBox g2_2 = new PictureBox();
    PictureBox g2_3 = new PictureBox();
    PictureBox g2_4 = new PictureBox();
    /**
     * Set in dispose() and checked by statusBar before it writes.
     */
    boolean disposed = false;

    /**
     * The flag is set only after the form and its components have been disposed.
     */
    public void dispose() {
        super.dispose();
        components.dispose();
        disposed = true;
    }

    /**
     * The grid receives grid events from the game; null when the form was built without a grid.
     */
    public IGrillaListener getGridListener() {
        return grid;
    }

    /** Crea la ventana en un thread propio que corre el loop de mensajes
     *  y espera a que esté creada antes de retornarla */
    public static INibblesUI startUI(final Grilla grilla, final int screenPercentX, final int screenPercentY) {
        // Only one window per process: the static ui is set by the first call, and any later call
        // throws an Error.
        if (ui != null) {
            throw new Error("El GUI ya fue instanciado!");
        }

        // Local monitor shared only by this call and the thread it starts, used to hand the new
        // form back to the caller.
        final Object lock = new Object();

        // The form is both built and run on this one thread, so its controls are created on the
        // thread that pumps their messages.
        new Thread(new Runnable() {
                public void run() {
                    ui = new WFCNibblesUI(grilla, screenPercentX, screenPercentY);

                    // 2/3 de 1 segundo
                    try {
                        Thread.sleep(666);
                    } catch (InterruptedException e) {
                    }
                    // The caller is woken before Application.run, because that call blocks this
                    // thread until the form ends.
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                    Application.run(ui);
                }
            }, "WFCMessageLoopper").start();

        // The caller blocks until the loop thread has built the form, then returns the static ui
        // it set; an interrupt just ends the wait early.
        try {
            synchronized (lock) {
                lock.wait();
            }
        } catch (InterruptedException e) {
        }
        return ui;
    }
    /**
     * The single window instance; startUI checks it to refuse a second window.
     */
    static WFCNibblesUI ui = null;
    /**
     * Guards closed and is the monitor that the closing handler notifies and shutdown() waits on.
     */
    final Object shutdownLock = new Object();
    boolean closed = false;

    /** Bloquea hasta que se cierre la ventana; si ya se cerró,
     *  retorna enseguida */
    public void shutdown() {
        // The loop checks closed again after each wake-up, so it returns only once the closing
        // handler has set the flag; an interrupt ends the wait and returns at once.
        synchronized (shutdownLock) {
            try {
                while (!closed)
                    shutdownLock.wait();
            } catch (InterruptedException e) {
            }
        }
    }
}
