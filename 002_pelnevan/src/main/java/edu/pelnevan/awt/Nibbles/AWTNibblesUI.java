/*
 * The AWT game window, for a JVM without Swing: the counterpart of JFCNibblesUI, laid out the same
 * way (title between two icons, board, player markers and status line). It is also the board's
 * grid listener: each change sets the cell at (x, y) to the picture of the item's tile, tile 0
 * when removed. The cells are sized and placed as JFCNibblesGrid does, row 0 at the bottom.
 * Closing the window is left to NibblesMain.guiShutdown, and a double-click on the title cycles
 * messages into the status line.
 */
package edu.pelnevan.awt.Nibbles;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;
import edu.pelnevan.Torneo.Nibbles.IMessageListener;
import edu.pelnevan.Torneo.Nibbles.INibblesUI;
import edu.pelnevan.Torneo.Nibbles.NibblesMain;
import edu.pelnevan.Torneo.util.Grilla;
import edu.pelnevan.Torneo.util.IGrillaListener;
import edu.pelnevan.awt.AbsoluteConstraints;
import edu.pelnevan.awt.AbsoluteLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AWTNibblesUI extends Frame implements INibblesUI, IMessageListener, IGrillaListener {
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	AWTCelda icono = new AWTCelda(7,48,48);
	AWTCelda icono2 = new AWTCelda(8,48,48);
	Label title = new Label();
	Panel grid = new Panel() {
		// pinta solo las celdas, sin borrar el panel antes
		public void update(Graphics g) {
			paintComponents(g);
		}
	};
	/**
	 * Indexed [y][x], as in JFCNibblesGrid; images holds one picture per TILE_NAMES row, at the
	 * cell size.
	 */
	AWTCelda[][] celdas;
	Image[] images;
	Label statusBar = new Label();
	boolean active = true;
	Panel showPlayers = new Panel();
	BorderLayout borderLayout4 = new BorderLayout();
	Panel showPlayersL = new Panel();
	Panel showPlayersR = new Panel();
	Label lblJug1 = new Label();
	AWTCelda g1_1 = new AWTCelda(12,24,24);
	AWTCelda g1_2 = new AWTCelda(16,24,24);
	AWTCelda g1_3 = new AWTCelda(16,24,24);
	AWTCelda g1_4 = new AWTCelda(24,24,24);
	AWTCelda g2_1 = new AWTCelda(27,24,24);
	AWTCelda g2_2 = new AWTCelda(31,24,24);
	AWTCelda g2_3 = new AWTCelda(31,24,24);
	AWTCelda g2_4 = new AWTCelda(39,24,24);
	FlowLayout flowLayout1 = new FlowLayout();
	FlowLayout flowLayout2 = new FlowLayout();
	Label lblJug2 = new Label();

	public AWTNibblesUI(Grilla grilla, int screenPercentX, int screenPercentY) {
		init(grilla, screenPercentX, screenPercentY);
		try {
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
		if (active) {
			statusBar.setText(msg);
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
		title.setAlignment(Label.CENTER);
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
		this.add(panel1, BorderLayout.NORTH);
		panel1.add(icono, BorderLayout.WEST);
		panel1.add(title, BorderLayout.CENTER);
		panel1.add(icono2, BorderLayout.EAST);
		this.add(panel2, BorderLayout.CENTER);
		panel2.add(grid, BorderLayout.CENTER);
		this.add(panel3, BorderLayout.SOUTH);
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
		return this;
	}

	/**
	 * @see edu.pelnevan.Torneo.util.IGrillaListener#itemAdded(int, int, java.lang.Object)
	 */
	public void itemAdded(int x, int y, Object item) {
		celdas[y][x].setImage(images[((IItemNibbles)item).getType()]);
	}

	/**
	 * @see edu.pelnevan.Torneo.util.IGrillaListener#itemReplaced(int, int, java.lang.Object, java.lang.Object)
	 */
	public void itemReplaced(int x, int y, Object oldItem, Object item) {
		celdas[y][x].setImage(images[((IItemNibbles)item).getType()]);
	}

	/**
	 * @see edu.pelnevan.Torneo.util.IGrillaListener#itemRemoved(int, int, java.lang.Object)
	 */
	public void itemRemoved(int x, int y, Object item) {
		celdas[y][x].setImage(images[0]);
	}

	private void init(Grilla grilla, int screenPercentX, int screenPercentY) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int sizeX = grilla.getSizeX();
		int sizeY = grilla.getSizeY();
		// igual que JFCNibblesGrid: el alto se divide como enteros antes de escalar
		int blockSizeX = (int)((screenSize.width / (double)sizeX) * (screenPercentX/100.0));
		int blockSizeY = (int)((screenSize.height / sizeY) * (screenPercentY/100.0));

		images = new Image[IItemNibbles.TILE_NAMES.length];
		for (int i=0; i<images.length; i++) {
			images[i] = AWTCelda.loadImage(i, blockSizeX, blockSizeY);
		}

		celdas = new AWTCelda[sizeY][sizeX];
		grid.setLayout(new AbsoluteLayout());
		for (int x=0; x<sizeX; x++) {
			for (int y=0; y<sizeY; y++) {
				AWTCelda celda = new AWTCelda(images[0], blockSizeX, blockSizeY);
				// la fila 0 va abajo
				grid.add(celda, new AbsoluteConstraints(x * blockSizeX, (sizeY - y) * blockSizeY));
				celdas[y][x] = celda;
			}
		}
		grid.setSize(sizeX * blockSizeX, (sizeY + 1) * blockSizeY);

		setBackground(Color.getHSBColor(150, 200, 50));
		setTitle("Nibbles");

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				statusBar("Cerrando Nibbles...");

				if (NibblesMain.guiShutdown()) {
					active = false;
					dispose();
					statusBar("Saluts...");
					System.exit(0);
				}
			}
		});

		title.addMouseListener(new MouseAdapter() {
			private int counter = 0;
			// guardados invertidos, como en JFCNibblesUI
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
				if (e.getClickCount() > 1) {
					// la pausa corre en otro hilo, para no congelar la ventana
					new Thread() {
						public void run() {
							synchronized (messages) {
								// muestra el siguiente mensaje y congela la barra de estado unos segundos
								statusBar(new StringBuffer(messages[counter++]).reverse().toString());
								counter %= messages.length;
								Label visible = statusBar;
								statusBar = new Label();
								try {
									Toolkit.getDefaultToolkit().beep();
									Thread.sleep(3500L);
								} catch (Exception e2) {
								}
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
