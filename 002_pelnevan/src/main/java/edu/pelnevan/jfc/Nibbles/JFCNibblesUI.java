/*
 * The main game window, served to the game through INibblesUI and IMessageListener. init builds
 * the board panel first, because jbInit then places it in the window's centre between a title bar
 * and a bottom area with the player markers and status line. The game gets the board panel itself
 * as its grid listener, so board changes go straight to the cells, while messages reach statusBar.
 * Closing the window is left to NibblesMain.guiShutdown: the frame stays open unless that call
 * agrees. A double-click on the title cycles messages into the status line.
 */
package edu.pelnevan.jfc.Nibbles;

import edu.pelnevan.Torneo.Nibbles.IMessageListener;
import edu.pelnevan.Torneo.Nibbles.INibblesUI;
import edu.pelnevan.Torneo.Nibbles.NibblesMain;
import edu.pelnevan.Torneo.util.Grilla;
import edu.pelnevan.Torneo.util.IGrillaListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class JFCNibblesUI extends JFrame implements INibblesUI, IMessageListener {
	JPanel panel1 = new JPanel();
	JPanel panel2 = new JPanel();
	JPanel panel3 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	Imagen icono = new Imagen(7,48,48);
	Imagen icono2 = new Imagen(8,48,48);
	JLabel title = new JLabel();
	JFCNibblesGrid grid;
	JLabel statusBar = new JLabel();
	/**
	 * Set to false only when the window is about to close, after which statusBar ignores every
	 * message.
	 */
	boolean active = true;
	JPanel showPlayers = new JPanel();
	BorderLayout borderLayout4 = new BorderLayout();
	JPanel showPlayersL = new JPanel();
	JPanel showPlayersR = new JPanel();
	JLabel lblJug1 = new JLabel();
	/**
	 * The player markers are tile pictures at 24 pixels. Player 1's are added in reverse order (4,
	 * 3, 2, 1), so the two rows mirror each other around the centre.
	 */
	Imagen g1_1 = new Imagen(12,24,24);
	Imagen g1_2 = new Imagen(16,24,24);
	Imagen g1_3 = new Imagen(16,24,24);
	Imagen g1_4 = new Imagen(24,24,24);
	Imagen g2_1 = new Imagen(27,24,24);
	Imagen g2_2 = new Imagen(31,24,24);
	Imagen g2_3 = new Imagen(31,24,24);
	Imagen g2_4 = new Imagen(39,24,24);
	FlowLayout flowLayout1 = new FlowLayout();
	FlowLayout flowLayout2 = new FlowLayout();
	JLabel lblJug2 = new JLabel();

	public JFCNibblesUI() {
		// Uses the judge's default board (30 x 20 plus the border walls) and the same 75% share of
		// the screen in both directions.
		this(new Grilla(32, 22), 75, 75);
	}

	public JFCNibblesUI(Grilla grilla, int screenPercentX, int screenPercentY) {
		// Must run before jbInit, which adds grid to panel2 and would otherwise receive null.
		init(grilla, screenPercentX, screenPercentY);
		try {
			// An exception here is only printed, and the frame is still packed and shown with
			// whatever was added so far.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		pack();
		setVisible(true);
	}

	/* (non-Javadoc)
	 * @see edu.pelnevan.Torneo.Nibbles.IMessageListener#statusBar(java.lang.String)
	 */
	public void statusBar(String msg) {
		// Writes to whatever label the statusBar field points to at that moment; the title
		// double-click handler swaps in a detached label for a while.
		if (active) {
			statusBar.setText(msg);
			statusBar.repaint();
		}
	}

	/**
	 * Component initialization.
	 *
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(borderLayout1);
		panel2.setLayout(borderLayout2);
		panel3.setLayout(borderLayout3);
		title.setHorizontalAlignment(SwingConstants.CENTER);
		title.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 36));
		title.setText("Nibbles");
		statusBar.setText("Nibbles");
		showPlayers.setLayout(borderLayout4);
		lblJug1.setText("Jugador 1  :");
		showPlayersL.setLayout(flowLayout1);
		flowLayout1.setHgap(0);
		showPlayersR.setLayout(flowLayout2);
		flowLayout2.setHgap(0);
		flowLayout2.setVgap(0);
		lblJug2.setText(":  Jugador 2");
		// Layout: the north panel holds the title between two icons, the centre holds the board,
		// and the south panel holds the player row above the status line.
		this.getContentPane().add(panel1, BorderLayout.NORTH);
		panel1.add(icono, BorderLayout.WEST);
		panel1.add(title, BorderLayout.CENTER);
		panel1.add(icono2, BorderLayout.EAST);
		this.getContentPane().add(panel2, BorderLayout.CENTER);
		panel2.add(grid, BorderLayout.CENTER);
		this.getContentPane().add(panel3, BorderLayout.SOUTH);
		panel3.add(statusBar, BorderLayout.SOUTH);
		panel3.add(showPlayers, BorderLayout.NORTH);
		showPlayers.add(showPlayersL, BorderLayout.WEST);
		showPlayers.setBackground(Color.green);
		showPlayersL.setBackground(Color.green);
		showPlayersR.setBackground(Color.green);
		showPlayersL.add(lblJug1, null);
		showPlayersL.add(g1_4, null);
		showPlayersL.add(g1_3, null);
		showPlayersL.add(g1_2, null);
		showPlayersL.add(g1_1, null);
		showPlayers.add(showPlayersR, BorderLayout.EAST);
		showPlayersR.add(g2_1, null);
		showPlayersR.add(g2_2, null);
		showPlayersR.add(g2_3, null);
		showPlayersR.add(g2_4, null);
		showPlayersR.add(lblJug2, null);
	}

	/* (non-Javadoc)
	 * @see edu.pelnevan.Torneo.Nibbles.INibblesUI#getMessageListener()
	 */
	public IMessageListener getMessageListener() {
		return this;
	}

	/* (non-Javadoc)
	 * @see edu.pelnevan.Torneo.Nibbles.INibblesUI#getGridListener()
	 */
	public IGrillaListener getGridListener() {
		return grid;
	}

	/* (non-Javadoc)
	 * @see edu.pelnevan.Torneo.Nibbles.INibblesUI#init(edu.pelnevan.Torneo.util.Grilla, int, int)
	 */
	public void init(Grilla grilla, int screenPercentX, int screenPercentY) {
		grid = new JFCNibblesGrid(grilla, screenPercentX, screenPercentY);

		super.setBackground(Color.getHSBColor(150, 200, 50));
		super.setTitle("Nibbles");

		// The window manager's close button does nothing by itself; the windowClosing handler
		// below decides whether to exit.
		super.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		// Doble buffering en cada componente.
		super.getRootPane().setDoubleBuffered(true);
		panel1.setDoubleBuffered(true);
		panel2.setDoubleBuffered(true);
		panel3.setDoubleBuffered(true);

		super.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				statusBar("Cerrando Nibbles...");

				// The window is disposed and the program exits only if guiShutdown returns true;
				// otherwise it stays open with the closing message showing.
				if (NibblesMain.guiShutdown()) {
					// Cleared before dispose so that the following statusBar call, and any later
					// ones, leave the disposed label alone.
					active = false;
					dispose();
					statusBar("Saluts...");
					System.exit(0);
				}
			}
		});

		title.addMouseListener(new MouseAdapter() {
			// Index of the next message to show, kept in 0..messages.length-1 by the modulo after
			// each use.
			private int counter = 0;
			// Each entry is stored reversed and turned back with StringBuffer.reverse before it is
			// shown.
			private final String[] messages = new String[] {
			"noicamargorP ed oenroT odnugeS", "sairef saoB", "nworB ovatsuG ,2002)u( ,selbbiN zeuJ",
			"...setulaS", "...adna ,? gge retsae nu se otse", "yu.moc.tenida@sugela :liam-e", "!setsihC nednaM",
			"soim sol nav acA", ")osip otniuq led selab\u00ednac soL( !senozaroc sol abirrA\u00a1",
			")kluH elb\u00edercni lE ed erdam aL( !senotob resoc ed adasnac yotsE\u00a1",
			")arbeluc anU( .adartsarra anu se erdam iM", ")rodaexob nU( .ribicer euq rad rojem sE",
			")ocin\u00e9rfoziuqse nU( .otirajap nu \u00f3tnoc ol eM",
			")etneimrud alleb aL( !rodatrepsed le \u00f3eportse em eS\u00a1", ")hctocS( .atnicne yotsE",
			")n\u00e1dA( .adiv im ed rejum acin\u00fa al serE\u00a1", ")ajnom anU( .otip nu oev oN",
			")\u00e9oN( .arejasap ebun anu ol\u00f3s se ,si\u00e1met oN",
			")oliM ed suneV aL( ?onam anu ohce eT\u00bf",
			")eriatsA duerF( .sisil\u00e1naocisp le noc odanoicaler etnemamitn\u00ed \u00e1tse eliab lE",
			")gnaremoob nU( .ovleuv y yoV",
			")rednoW eivetS ed ojih lE( .odnarim \u00e1tse em euq \u00e1pap im arap odulas nU",
			")epileF epicn\u00edrP lE( .serdap sol nos seyer soL",
			")aserpmoc aL( allaot al odnarit n\u00e1tse serejum saL",
			")tibboB nhoJ( azebac al \u00eddrep \u00edt roP",
			")segroB( ?sanig\u00e1p sal osap et oy sartneim oiraid le emeel ed rovaf le secah em\u00bf n\u00f3reP",
			")atsirorret nU( .aleuv ,erroc on euq le \u00eduqA", ")rednoW eivetS( .oerc ol on ,oev ol on iS",
			")otulP( .arrep anu se aivon iM", ")nalK xulK uK( !orgen romuh ed atsaB\u00a1",
			")nosrednA alemaP ed ojih lE( .opucse al anocilis al ,omot al em ehcel aL",
			")aluc\u00e1rD( .n\u00f3icaurtsnem noc rejum ocsuB",
			")uaetsuoC seuqcaJ( .sahcnoc sahcum otsiv eh euq \u00eds oY", ")atihC( .onom led edneicsed erbmoh lE",
			")odaroloC led rejum aL( .odaroloC led rus la \u00e1tse anitnegrA al ed rojem oL",
			")onaeroc nU( .allirama erbeif al a odeim ognet el on oY",
			")ateinotnA a\u00edraM( !azebac al redrep euq yah oN\u00a1",
			")rogiR sonamreh soL( .rogir led sojih somos sortosoN", ")ogeic nU( .emri ed aroh al oev oN",
			")erawreppuT( .ognam nu ognet oN", ")sediozotamrepse soL( .otef nu se oremirp eugell euq lE",
			")ahcaracuc anU( .natam em isac euq sovlop sonu norahce em ehconA",
			")oiratilos orenall lE( .solos nif lA", ")acim\u00f3tA agimroH aL( !lybonrehC aviV\u00a1",
			")onibla nU( .soralc somaeS", ")lab\u00ednac nU( .dadinamuh al atsug eM",
			")\u00faF gnuK( .sadatap a somavell son asac nE", ")nietseknarF( .sozadep ohceh yotsE",
			")artaniS( .ood eeb ood eeb ooD )xraM( .od ot si eb oT", ")opas nU( .enotseriF areuM",
			")itsevart orot nU( .acav anu ahceh yotsE", ")n\u00f3iva ed otoliP( .odnalov nasap em es saroh saL",
			")namtaB( .tneK kralC se namrepuS", ")ojoip lE( .aleucse al a ri atnacne eM",
			")tibboB .W nohJ( !etroc em oN\u00a1 !oN\u00a1", ")Z regnizaM( !onam al euf em eS\u00a1",
			")aidnI al ed saen\u00edloreA( .acav anu a omoc someratart ol ...sortoson noc ejaiV",
			")otag lE( !serejum sal ed ogracne em oY\u00a1 .erbmoh led ogima rojem le odis ah erpmeis orrep le euq ecid eS",
			")abema anU( .esrasac se roeP", ")initabaS aleirbaG( .satolep sal nacip eM",
			")yekciM( .atar anu se \u00e1mam iM", ")alleb aL( .aitseb anu se oivon iM",
			")n\u00e9tsos lE( .sednarg sol a \u00e9rimirpo y sod\u00edac sol a \u00e9ratnaveL", ")otebaflana nU( X",
			")a\u00f1u anU( .n\u00f3icanracneer al ne oerC",
			")obolg nU( .serelifla sol nos ,atneiver em euq ogla yah iS",
			")nineL( .erud so\u00f1a neic euq xraM yah oN", ")ocit\u00e1msa nU( .adiv al ne ohcum oripsa oY",
			")ocitp\u00e9lipe nU( .n\u00e1ralbmet sodot ,somenrebog sortoson euq a\u00edd lE",
			")aduaL ikiN( arac aneub opmeit lam A",
			")airarenuf aL( .ehcutse le somenet \u00eduqa ,ayoj anu se argeus us iS",
			")odacroha nU( .atnagrag al ne odun nu ogneT", ")oca\u00eddrac nU( .!orap la oN\u00a1",
			")anodaraM .A ogeiD( .acnalb aen\u00edl al a odagep araguj euq norejid eM",
			")adreiM al ed n\u00f3redlaC( .acrab anu se adiv aL", ")VX siuL( .senollis \u00e9res y \u00e9revloV",
			")omeR y olum\u00f3R( .abol anu se erdam artseuN",
			")odartsulI essuoraL o\u00f1euqep lE( !odot \u00e9s ol ,\u00e1maM\u00a1",
			")kluH elb\u00edercni lE( .edrev ojeiv nu se erdap iM",
			")opidE( .arutnelac se ...ojelpmoc se on o\u00edm oL", ")nosnikraP( .adivom eneiv onam aL",
			")augey aL( .ollabac la \u00e1razalpmeer acnun ehcoc lE", ")opidE( .duerF ed ojelpmoc ogneT",
			")n\u00f3loC l\u00e1botsirC( .oveuh nu \u00f3tsoc em anieR al a recnevnoC",
			")amolap anU( .osergnoC le ne ogac eM", ")pocoboR( .oreca ed soivren ogneT",
			")autatse anU( .ardeip ed n\u00f3zaroc nu ogneT",
			")n\u00f3loC labotsirC( !a\u00f1in al eneit atnip \u00e9uQ\u00a1 !a\u00edraM atnaS\u00a1",
			")noskcaJ leahciM( .orgen yum odasap nu ognet oY",
			")lobt\u00faf ed rodaguj nU( .satolep ne sofarg\u00f3tua ramrif atnacne eM",
			")serejuM ed lecr\u00e1C( .aninemef n\u00f3icarebil al somayopa sartosoN",
			")opidE( !erdam im a racot a averta es eidan euQ\u00a1",
			")xapmaT( !ergnas ed otneimamarred s\u00e1m oN\u00a1", ")adazarabme anU( .adrogne ehcel aL",
			")yelraM boB( .sozarrop sol a \u00eds ,seplog sol a oN", ")xeniluoM( .ogimene la oditab someH",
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
			")nietsniE treblA( .ocis\u00edf neub nu eneit asopse iM", "nworB ovatsuG ,1002)u( ,sotireC zeuJ",
			")ahamaY( .sonagr\u00f3 ed n\u00f3icanod al a oN", ")rodapirtseD le kcaJ( .setrap rop somayaV",
			")onat\u00f3s led soL( !sagord sal ojabA\u00a1", ")ogol\u00f3tamred nU( .onarg la somayaV",
			")omin\u00f3nA( .arac al ad on euq etneg al atselom eM"};

			public void mouseClicked(MouseEvent e) {
				// Reacts only to double (or more) clicks, so a single click on the title does
				// nothing.
				if (e.getClickCount() > 1) {
					// The pause runs on a thread of its own, so the window keeps painting; double
					// clicks that come during it wait their turn on messages.
					new Thread() {
						public void run() {
							synchronized (messages) {
								// muestra el siguiente mensaje y congela la barra de estado unos segundos
								statusBar(new StringBuffer(messages[counter++]).reverse().toString());
								// Wraps around: after showing the last entry, counter equals the length
								// and becomes 0.
								counter %= messages.length;
								// Keeps the visible label and points the field at a new label that is not
								// on screen. For the next 3.5 seconds, messages sent through statusBar go
								// to that detached label and are lost, so the text just shown stays in
								// place.
								JLabel visible = statusBar;
								statusBar = new JLabel();
								try {
									Toolkit.getDefaultToolkit().beep();
									Thread.sleep(3500L);
								} catch (Exception e2) {
								}
								// Puts the visible label back so that later statusBar calls show up again.
								statusBar = visible;
							}
						}
					}.start();
				}
			}
		});
	}

	/* (non-Javadoc)
	 * @see edu.pelnevan.Torneo.Nibbles.INibblesUI#shutdown()
	 */
	public void shutdown() {
	}

}
