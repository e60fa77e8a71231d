/*
 * Builds and drives an AWT window that shows a game board, a move counter for each of two players,
 * a colour legend and a status bar. The constructor lays out every component except the board and
 * leaves the frame hidden. init(field_x, field_y) then adds the listeners, sizes and creates the
 * AWTCeritosGrid, packs the frame and shows it. setLine and fill paint board borders and cells in
 * the player colours through that grid, so both need init to have run first. fill also increments
 * the mover's counter label. Closing the window runs doClose, which shuts the tournament down and
 * exits the JVM.
 */
package edu.pelnevan.awt;

import edu.pelnevan.Torneo.ICeritosUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AWTCeritosUI extends Frame implements ICeritosUI {
	
	/**
	 * Pixel budget for the board. init divides it by the field dimensions to pick a square cell
	 * size, and BORDER_SIZE is both subtracted from that cell size and passed to the grid.
	 */
	public static int GRID_SIZE_X = 500;
	public static int GRID_SIZE_Y = 360;
	public static int BORDER_SIZE = 3;
	
	public static final Color GRID_BACKGROUND_COLOR = Color.lightGray;
	/**
	 * Derived from the grid colour, so the frame, the side spacers and the button row sit one
	 * shade darker than the board.
	 */
	public static final Color BACKGROUND_COLOR = GRID_BACKGROUND_COLOR.darker();
	
	/**
	 * Mutable statics read on every setLine and fill call, and copied into the legend cells in
	 * init, so a change made before init affects both the board and the legend.
	 */
	public static Color JUGADOR1_COLOR = Color.blue;
	public static Color JUGADOR2_COLOR = Color.green;
	
	//Declarations for GUI
	Panel panelTitulo = new Panel();
	Panel panelStatusBar = new Panel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	Label title = new Label();
	Label statusBar = new Label();
	Panel statsContainer = new Panel();
	BorderLayout borderLayout1 = new BorderLayout();
	Panel panelStats = new Panel();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	Label txtJug2 = new Label();
	Label txtJug1 = new Label();
	Label statsJugador2 = new Label();
	Label statsJugador1 = new Label();
	BorderLayout borderLayout2 = new BorderLayout();
	Panel panelLegend = new Panel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	Label txtJug3 = new Label();
	Label txtJug4 = new Label();
	/**
	 * The legend cells start with literal blue and green, but init recolours them with
	 * JUGADOR1_COLOR and JUGADOR2_COLOR.
	 */
	AWTCell legendCell1 = new AWTCell(20,0, Color.blue, Color.blue);
	AWTCell legendCell2 = new AWTCell(20,0, Color.green, Color.green);
	/**
	 * Background-coloured cells used as padding: two are added at the frame's west and east sides,
	 * and the three horizontalSpace3 cells go in the button row.
	 */
	AWTCell horizontalSpace1 = new AWTCell(0,40, BACKGROUND_COLOR, BACKGROUND_COLOR);
	AWTCell horizontalSpace2 = new AWTCell(0,40, BACKGROUND_COLOR, BACKGROUND_COLOR);
	AWTCell horizontalSpace3_1 = new AWTCell(0,40, BACKGROUND_COLOR, BACKGROUND_COLOR);
	AWTCell horizontalSpace3_2 = new AWTCell(0,40, BACKGROUND_COLOR, BACKGROUND_COLOR);
	AWTCell horizontalSpace3_3 = new AWTCell(0,40, BACKGROUND_COLOR, BACKGROUND_COLOR);
	
	private static final String CERITOS_TITLE = "1er Torneo de Programacion";
	
	//Para manipular con mas facilidad los GridBagLayout
	private GridBagConstraints getConstraints(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill, Insets insets, int ipadx, int ipady) {
		// A new constraints object is built for each add call, so no settings carry over from one
		// component to the next.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.fill = fill;
		constraints.ipadx = ipadx;
		constraints.ipady = ipady;
		constraints.insets = insets;
		constraints.anchor = anchor;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		return(constraints);
	}
		
	/**
	 * Any Throwable from shutdown is swallowed so the exit below still runs. The priority argument
	 * is ignored by setStatusBar, and System.exit(0) ends the JVM, so nothing after this method's
	 * call site runs.
	 */
	void doClose() {
		setStatusBar("Eliminando Jugadores...", MAX_LEVEL);
		try {
			edu.pelnevan.Torneo.CeritosMain.shutdown();
		} catch (Throwable t) {
			//Ignoro...
		}
		setStatusBar("Terminando Ceritos...", MAX_LEVEL);
		System.exit(0);
	}
	
	
	AWTCeritosGrid grilla;
	public void setLine(int x1, int y1, int x2, int y2, boolean jugador1) {
		// grilla is assigned only in init, so calling this before init dereferences null. jugador1
		// selects player 1's colour, and otherwise player 2's.
		grilla.setBorderColor(x1,y1,x2, y2,(jugador1) ? JUGADOR1_COLOR : JUGADOR2_COLOR);
	}

	//Construct the frame
	public AWTCeritosUI() {
		// Exceptions from jbInit are printed rather than rethrown, so a failure leaves a partly
		// built, hidden frame. setVisible(false) keeps the window hidden until init shows it.
		try {
			//Cargo la UI, pero la escondo
			jbInit();
			setVisible(false);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The counter is stored only as label text. It is trimmed and parsed, then written back plus
	 * one, so the initial "0     " becomes "1". The counter is updated before the cell is painted,
	 * so a failure in setCellColor leaves the count already raised. Every Throwable, including a
	 * null grilla before init, is dropped silently.
	 */
	public void fill(int x1,int y1,int x2,int y2, boolean jugador1) {
		try {
			if (jugador1) {
				statsJugador1.setText(""+(new Integer(statsJugador1.getText().trim()).intValue()+1));
				grilla.setCellColor(x1,y1,x2,y2,JUGADOR1_COLOR);
			} else {
				statsJugador2.setText(""+(new Integer(statsJugador2.getText().trim()).intValue()+1));
				grilla.setCellColor(x1,y1,x2,y2,JUGADOR2_COLOR);
			}
		} catch (Throwable t) {
			//Si no se pudo mostrar no pasa nada...
		}
	}
	
	//Component initialization
	private void jbInit() throws Exception  {
		// The title goes NORTH. The status panel goes SOUTH, with the status label at its bottom
		// and statsContainer at its west. statsContainer holds the counters (west), the legend
		// (east) and a button row (centre). The board is added to CENTER later, in init.
		panelTitulo.setLayout(gridBagLayout1);
		panelStatusBar.setLayout(borderLayout2);
		title.setFont(new Font("Dialog", Font.BOLD, 48));
		title.setText("Ceritos");
		panelStatusBar.setFont(new Font("Dialog", Font.BOLD, 14));
		statusBar.setText("StatusBar");
		statsContainer.setLayout(borderLayout1);
		panelStats.setLayout(gridBagLayout3);
		txtJug2.setFont(new Font("Dialog", Font.PLAIN, 14));
		txtJug2.setText("Jugador 2:");
		txtJug1.setFont(new Font("Dialog", Font.PLAIN, 14));
		txtJug1.setText("Jugador 1:");
		statsJugador2.setFont(new Font("Dialog", Font.BOLD, 14));
		// The trailing spaces widen the label when the frame is packed. fill trims them before
		// parsing.
		statsJugador2.setText("0     ");
		statsJugador1.setFont(new Font("Dialog", Font.BOLD, 14));
		statsJugador1.setText("0     ");
		panelLegend.setLayout(gridBagLayout2);
		txtJug3.setText("Jugador 2:");
		txtJug3.setFont(new Font("Dialog", Font.PLAIN, 14));
		txtJug4.setText("Jugador 1:");
		txtJug4.setFont(new Font("Dialog", Font.PLAIN, 14));
		add(panelTitulo, BorderLayout.NORTH);
		panelTitulo.add(title, getConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		add(panelStatusBar, BorderLayout.SOUTH);
		panelStatusBar.add(statusBar, BorderLayout.SOUTH);
		panelStatusBar.add(statsContainer, BorderLayout.WEST);
		statsContainer.add(panelStats, BorderLayout.WEST);
		// In both panelStats and panelLegend, row gridy 0 belongs to player 1 and row gridy 1 to
		// player 2, whatever the order of the add calls.
		panelStats.add(txtJug2, getConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelStats.add(txtJug1, getConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelStats.add(statsJugador2, getConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelStats.add(statsJugador1, getConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		statsContainer.add(panelLegend, BorderLayout.EAST);
		panelLegend.add(txtJug3, getConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelLegend.add(txtJug4, getConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelLegend.add(legendCell1, getConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panelLegend.add(legendCell2, getConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		Panel buttons = new Panel(new FlowLayout());
		statsContainer.add(buttons,BorderLayout.CENTER);
		buttons.add(horizontalSpace3_1);
		// The button exists only when showMessages is set at build time. A click calls
		// closeListeners and then hides the button, so it can be pressed once.
		if (edu.pelnevan.Torneo.CeritosMain.showMessages) {
			final Button button = new Button("Ocultar Mensajes");
			button.setBackground(GRID_BACKGROUND_COLOR);
			buttons.add(button);
			button.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent evt) {
					edu.pelnevan.Torneo.CeritosMain.closeListeners();
					button.setVisible(false);
				}
			});
		}
		buttons.add(horizontalSpace3_2);
		buttons.add(horizontalSpace3_3);
		add(horizontalSpace1, BorderLayout.WEST);
		add(horizontalSpace2, BorderLayout.EAST);
	}
		
	/**
	 * Writes to whatever Label the statusBar field points to at that moment. While the title
	 * message thread holds the real label aside, calls made here land on a detached Label and
	 * never show.
	 */
	public void setStatusBar(String statusText, int priority) {
		//Priority no se utiliza aqui
		statusBar.setText(statusText);
	}

	//Overrides
	public void init(int field_x, int field_y) {
		//Table y grilla para manejar las celdas
		setTitle(CERITOS_TITLE);
		setBackground(BACKGROUND_COLOR);
		// Closing the window goes through doClose, which runs shutdown and then System.exit.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				doClose();
			}
		});
		// On a double-click of the title, this listener shows one entry of the array below in the
		// status bar. The entries are stored reversed and are reversed back before display.
		title.addMouseListener(new MouseAdapter() {
			//Mensajes del dia, guardados invertidos
			private final String[] messages = new String[] {
				"noicamargorP ed oenroT re1",
				"sairef saoB",
				"nworB ovatsuG ,1002)u( ,sotireC zeuJ",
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
			// Index of the next entry to show. It is only read and changed inside the synchronized
			// block, and it wraps back to the start.
			private int counter = 0;
			public void mouseClicked(MouseEvent evt) {
				// getClickCount() > 1 means single clicks do nothing.
				if (evt.getClickCount() > 1) {
					//La pausa corre en otro hilo, para no congelar la ventana
					new Thread() {
						public void run() {
							// Locking on the shared array makes overlapping double-clicks wait
							// their turn, so each message gets its full pause and counter is never
							// advanced twice at once.
							synchronized (messages) {
								//Se aparta la barra antes de escribir, para que el juez no tape el mensaje
								Label visible = statusBar;
								// The field is pointed at an unattached Label while the real one
								// is held locally, so setStatusBar calls during the pause cannot
								// overwrite the message on screen.
								statusBar = new Label();
								visible.setText(new StringBuffer(messages[counter++]).reverse().toString());
								// With N entries, counter reaches N after the last one and wraps
								// to 0 here.
								counter %= messages.length;
								try {
									Toolkit.getDefaultToolkit().beep();
									// The beep marks the message, and an interrupted sleep is
									// ignored. After 3500 ms the field is restored, but the
									// message stays on screen until the next setStatusBar call.
									Thread.sleep(3500);
								} catch (Exception e) {}
								statusBar = visible;
							}
						}
					}.start();
				}
			}
		});
		// Syncs the legend with the current player colours, which may differ from the literals
		// used at construction.
		legendCell1.setCellColor(JUGADOR1_COLOR);
		legendCell2.setCellColor(JUGADOR2_COLOR);
		// For a 10 by 8 field, min(500/10, 360/8) - 3 = min(50, 45) - 3 = 42 pixels. A field_x or
		// field_y of 0 throws ArithmeticException from the integer division.
		int cellSize = Math.min(GRID_SIZE_X / field_x,GRID_SIZE_Y / field_y) - BORDER_SIZE;
		grilla = new AWTCeritosGrid(field_x,field_y,cellSize,BORDER_SIZE,GRID_BACKGROUND_COLOR,Color.red);
		add(grilla,BorderLayout.CENTER);
		//Pack frame
		pack();
		setResizable(false);
		//Show the window
		setVisible(true);
	}
}
