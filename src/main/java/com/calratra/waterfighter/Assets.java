/*
 * Loads the game's texture atlases, sprite rectangles, frame lists, shader program, font and sound
 * effects, and publishes each one as a public static field so any screen can read it without
 * passing references around. load(GLGame2es) assigns every object field; before it runs they hold
 * null, and only the float fields with initialisers have values. The order is fixed: it reads the
 * shader sources through ZagruzSheidor and builds the Shader, opens four image files, creates the
 * rectangles and frame lists, and then asks the game's audio for the sounds. playSound and
 * playSoundPri pass playback on to a Sound only while Settings.soundEnabled is true.
 */
package com.calratra.waterfighter;

import com.calratra.audio.Sound;
import com.calratra.graphics.Animation2es;
import com.calratra.graphics.Font2es;
import com.calratra.graphics.Shader;
import com.calratra.graphics.Texture2es;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.GLGame2es;

/**
 * All state lives in static fields, so the whole process shares one set of assets. Calling load
 * again creates new objects and overwrites every field that it assigns.
 */
public class Assets {
	/**
	 * Atlas images opened from items.png through items4.png in load. The regions below hold no
	 * reference to any texture, so the texture a region is drawn with decides which image its
	 * rectangle is cut from.
	 */
	public static Texture2es texture;
	public static Texture2es texture2;
	public static Texture2es texture3;
	public static Texture2es texture4;

	/**
	 * Still sprites, each built from four integers. The same origin can appear under different
	 * fields; for example, Runner and the first krotGierl4 frame both start at 384, 896. Two such
	 * fields show the same pixels only when they are drawn with the same texture.
	 */
	public static TextureRegion2es Runner;
	public static TextureRegion2es NButton;
	public static TextureRegion2es NButtonD;
	public static TextureRegion2es startLevelButton;
	public static TextureRegion2es NolikButton;
	public static TextureRegion2es DerevoPikcher;


	public static TextureRegion2es SharikPikcher1;
	public static TextureRegion2es SharikPikcher2;
	public static TextureRegion2es vrag1;
	public static TextureRegion2es vrag2;
	public static TextureRegion2es vrag3;
	public static TextureRegion2es vrag4;
	public static TextureRegion2es vrag5;
	public static TextureRegion2es vrag6;


	public static TextureRegion2es armBootOFF;
	public static TextureRegion2es armBootON;
	public static TextureRegion2es pausBoot;
	public static TextureRegion2es exitBoot;
	public static TextureRegion2es SBoot;
	public static TextureRegion2es bootGO;

	public static TextureRegion2es fon;
	public static TextureRegion2es fonMenu;
	public static TextureRegion2es water1;
	public static TextureRegion2es pumpSTOP;

	public static TextureRegion2es star0;
	public static TextureRegion2es star1;

	public static TextureRegion2es logoA;
	public static TextureRegion2es nextLevel;
	public static TextureRegion2es reStart;
	public static TextureRegion2es menuScreen;

	public static TextureRegion2es playMenu;
	public static TextureRegion2es newPlayMenu;
	public static TextureRegion2es resumeMenu;
	public static TextureRegion2es quitMenu;
	public static TextureRegion2es gameOverMenu;
	public static TextureRegion2es onBootMenu;
	
	public static TextureRegion2es home;
///////////////// Imperial krot ////////////////////

	public static Animation2es krot;
	public static Animation2es krot3;
	public static Animation2es krot4;
	public static Animation2es krot5;
	public static Animation2es krot6;
	public static Animation2es krot7;
	public static Animation2es krot8;
	public static Animation2es krotGierl;
	public static Animation2es krotGierl2;
	public static Animation2es krotGierl3;
	public static Animation2es krotGierl4;
	public static Animation2es krotGierl5;
	public static Animation2es krotGierl6;
	public static Animation2es krotGierl7;

	public static Animation2es plampRoketa;
	public static Animation2es tusha;
	public static Animation2es boom;
	public static Animation2es boomNull;
	public static Animation2es Sharik;
	public static Animation2es Sharik0;
	public static Animation2es present;
	public static Animation2es minucMonet;
	public static Animation2es plamOK;
	public static TextureRegion2es plamOKI;
	public static Animation2es plamp;

	public static Animation2es pumpGO;
	public static Animation2es pumpDim;
	/**
	 * load neither reads nor changes this field, so it keeps 0.018 until other code assigns it.
	 * Because the field is public and static, any assignment is seen by the whole program.
	 */
	public static float cklikTime = 0.018f;

	// Sopop
	public static TextureRegion2es sopTrubaAnim;
	public static TextureRegion2es sopTrubaAnimTuo;
	public static Animation2es sopTrubaATuo;

	public static TextureRegion2es sopKoromicloButtonOFF;
	public static TextureRegion2es sopKoromicloButtonON;
	public static TextureRegion2es sopRujieButtonOFF;
	public static TextureRegion2es sopRujieButtonON;
	public static TextureRegion2es sopRocketButtonOFF;
	public static TextureRegion2es sopRocketButtonON;
	public static TextureRegion2es sopSharikButtonOFF;
	public static TextureRegion2es sopSharikButtonON;

	public static TextureRegion2es soundOff;
	public static TextureRegion2es soundOn;

	public static TextureRegion2es sopVibratorOff;
	public static TextureRegion2es sopVibratorOn;
	
	public static TextureRegion2es sopMolniaButton;
	
	public static TextureRegion2es sopBuyButtonOFF;
	public static TextureRegion2es sopBuyButtonON;
	
	public static TextureRegion2es sopRunnerPikcher;

	public static TextureRegion2es creLanshavtPikcher;
	
	public static TextureRegion2es RujiePikcher1;
	public static TextureRegion2es RujiePikcher2;
	public static TextureRegion2es RujiePikcher3;
	public static TextureRegion2es KoromicloPikcher;
	public static TextureRegion2es RocketPikcher1;
	public static TextureRegion2es RocketPikcher2;
	public static TextureRegion2es RocketPikcher3;
	

	//Sounds
	public static Sound plampSound;
	public static Sound pickSound;
	public static Sound pumpSound;
	public static Sound plamOKSound;
	public static Sound clickButtonSound;
	public static Sound explosionSound;
	public static Sound gromSound;
	public static Sound gromrockatiSound;
	public static Sound nuulllSound;
	public static Sound jampsSound;
	public static Sound ifektSound;

	public static Font2es font;

	/**
	 * Keeps the loader that read vvs/v1.vvs and vvs/f1.vvs. Its vertexShaderCode and
	 * fragmentShaderCode fields are the source strings handed to the Shader constructor.
	 */
	public static ZagruzSheidor zagruzSheidor;
	public static Shader mShader;
	/**
	 * Starts at 4.0 and, like cklikTime, is left unchanged by load.
	 */
	public static float stepA = 4.0f;
	/**
	 * load creates a four-element array and writes 0.5 into every slot. Before load runs the field
	 * is null, so indexing it earlier throws NullPointerException.
	 */
	public static float[] SColor;
	/**
	 * No code in this class assigns this field, so it reads 0.0 until another class sets it.
	 */
	public static float ratio;


	/**
	 * Must run before any object field is read, because each object field is created only here. A
	 * second call simply rebuilds every object and replaces the earlier references. An exception
	 * from any constructor or newSound call propagates out of load, and every field assigned after
	 * that point keeps its previous value.
	 */
	public static void load(GLGame2es game) {

		// The loader has to exist before the Shader is built, because the Shader constructor reads
		// the two source strings that this object exposes.
		zagruzSheidor = new ZagruzSheidor(game, "vvs/v1.vvs","vvs/f1.vvs");
		mShader = new Shader(
				zagruzSheidor.vertexShaderCode, 
				zagruzSheidor.fragmentShaderCode);
		// All four slots get 0.5. Code that reads SColor after load sees these values unless
		// something writes into the array, and any such write is shared by every reader because
		// there is only one array.
		SColor=new float[4];
		SColor[0] = 0.5f;
		SColor[1] = 0.5f;
		SColor[2] = 0.5f;
		SColor[3] = 0.5f;

		// The four atlas files are opened in this fixed order. Each Texture2es receives the game
		// object together with a file name.
		texture = new Texture2es(game, "items.png");
		texture2 = new Texture2es(game, "items2.png");
		texture3 = new Texture2es(game, "items3.png");
		texture4 = new Texture2es(game, "items4.png");


		// Shop buttons come in OFF/ON pairs of 128 squares. Most pairs share an x and differ in y
		// by 128; for example, Koromiclo OFF sits at 256, 128 and ON at 256, 256. The rocket pair
		// is split between 128, 896 and 256, 0.
		sopRocketButtonOFF = new TextureRegion2es(128, 896, 128, 128);
		sopRocketButtonON = new TextureRegion2es(256, 0, 128, 128);
		sopKoromicloButtonOFF = new TextureRegion2es(256, 128, 128, 128);
		sopKoromicloButtonON = new TextureRegion2es(256, 256, 128, 128);
		sopSharikButtonOFF = new TextureRegion2es(256, 384, 128, 128);
		sopSharikButtonON = new TextureRegion2es(256, 512, 128, 128);
		sopRujieButtonOFF = new TextureRegion2es(256, 640, 128, 128);
		sopRujieButtonON = new TextureRegion2es(256, 768, 128, 128);
		
		sopVibratorOff = new TextureRegion2es(384, 128, 128, 128);
		sopVibratorOn = new TextureRegion2es(384, 0, 128, 128);
		
		// Unlike the 128 squares around it, this button is 120 wide and 170 tall.
		sopMolniaButton = new TextureRegion2es(384, 300, 120, 170);
		
		sopBuyButtonOFF = new TextureRegion2es(384, 512, 128, 128);
		sopBuyButtonON = new TextureRegion2es(384, 640, 128, 128);
		sopRunnerPikcher = new TextureRegion2es(384, 768, 128, 128);

		sopTrubaAnim = new TextureRegion2es(512, 0, 64, 64);
		// Uses exactly the rectangle of the first sopTrubaATuo frame, so it serves as a still copy
		// of that frame.
		sopTrubaAnimTuo = new TextureRegion2es(0, 600, 64, 64);
		
		creLanshavtPikcher = new TextureRegion2es(0, 666, 256, 126);

		// Sixteen 64-wide frames whose x is 64*k for k from 0 to 15 along y 600, so the last frame
		// starts at 960. The list runs in one direction only and has no mirrored return half.
		sopTrubaATuo = new Animation2es(0.1f,
				new TextureRegion2es(0, 600, 64, 64),
				new TextureRegion2es(64, 600, 64, 64),
				new TextureRegion2es(64*2, 600, 64, 64),
				new TextureRegion2es(64*3, 600, 64, 64),
				new TextureRegion2es(64*4, 600, 64, 64),
				new TextureRegion2es(64*5, 600, 64, 64),
				new TextureRegion2es(64*6, 600, 64, 64),
				new TextureRegion2es(64*7, 600, 64, 64),
				new TextureRegion2es(64*8, 600, 64, 64),
				new TextureRegion2es(64*9, 600, 64, 64),
				new TextureRegion2es(64*10, 600, 64, 64),
				new TextureRegion2es(64*11, 600, 64, 64),
				new TextureRegion2es(64*12, 600, 64, 64),
				new TextureRegion2es(64*13, 600, 64, 64),
				new TextureRegion2es(64*14, 600, 64, 64),
				new TextureRegion2es(64*15, 600, 64, 64));

		// The weapon pictures form a grid of 128 cells, with columns at x 704 and 832 and rows at
		// y 512, 640, 768 and 896. The Sharik and Derevo pictures use other offsets, and
		// DerevoPikcher is 114 by 224.
		NolikButton = new TextureRegion2es(704, 512, 128, 128);
		RujiePikcher1= new TextureRegion2es(704, 640, 128, 128);
		RujiePikcher2= new TextureRegion2es(832, 640, 128, 128);
		RujiePikcher3= new TextureRegion2es(704,768,128, 128);
		KoromicloPikcher = new TextureRegion2es(832, 512, 128, 128);
		RocketPikcher1 = new TextureRegion2es(832, 768, 128, 128);
		RocketPikcher2 = new TextureRegion2es(704, 896, 128, 128);
		RocketPikcher3 = new TextureRegion2es(832, 896, 128, 128);
		SharikPikcher1 = new TextureRegion2es(562,564, 128, 128);
		SharikPikcher2 = new TextureRegion2es(562,694, 128, 128);
		DerevoPikcher = new TextureRegion2es(440,798, 114, 224);

		// armBootON lies 128 below armBootOFF, the same stacked OFF/ON layout that the shop
		// buttons use.
		armBootOFF = new TextureRegion2es(0, 768, 128, 128);
		armBootON = new TextureRegion2es(0, 896, 128, 128);
		
		// The backgrounds are not square: fon is 500 by 237 and fonMenu is 160 by 240.
		fon = new TextureRegion2es(160,195,500,237);
		fonMenu = new TextureRegion2es(0,192,160,240);

		// SBoot is a 126 square, two pixels short of the neighbouring 128 cells.
		pausBoot = new TextureRegion2es(128, 768, 128, 128);
		SBoot = new TextureRegion2es(256, 896, 126, 126);

		bootGO = new TextureRegion2es(448, 96, 64, 64);

		// nextLevel, reStart and menuScreen share column x 128, at rows 384, 256 and 512.
		nextLevel = new TextureRegion2es(128, 384, 128, 128);
		reStart = new TextureRegion2es(128, 256, 128, 128);
		menuScreen = new TextureRegion2es(128, 512, 128, 128);
		// These three buttons sit side by side on y 434, 128 apart, starting at x 240.
		startLevelButton =new TextureRegion2es(240,434, 128, 128);
		NButton = new TextureRegion2es(368,434, 128, 128);
		NButtonD =new TextureRegion2es(496,434, 128, 128);

		// Six 32 by 64 cells placed side by side at x 0, 32, 64, 96, 128 and 160. All of them
		// start at y 1, not 0.
		vrag1 = new TextureRegion2es (0,1,32,64);
		vrag2 = new TextureRegion2es (32,1,32,64);
		vrag3 = new TextureRegion2es (64,1,32,64);
		vrag4 = new TextureRegion2es (96,1,32,64);
		vrag5 = new TextureRegion2es (128,1,32,64);
		vrag6 = new TextureRegion2es (160,1,32,64);

		// A strip 160 wide and only 8 high, starting at y 1016.
		water1 = new TextureRegion2es (0, 1016, 160, 8);

		// Two 64 squares, with star1 directly to the right of star0.
		star0 = new TextureRegion2es (896, 0, 64, 64);
		star1 = new TextureRegion2es (960, 0, 64, 64);
		exitBoot = new TextureRegion2es(128, 640, 128, 128);

		logoA = new TextureRegion2es(0, 820, 256, 128);

		// soundOn sits directly above soundOff in column x 128.
		soundOff = new TextureRegion2es(128, 128, 128, 128);
		soundOn =  new TextureRegion2es(128, 0, 128, 128);
		// The menu icons fill column x 0 in steps of 128: play at 0, newPlay at 128, quit at 256,
		// resume at 384, gameOver at 512 and onBoot at 640. playMenu and newPlayMenu are trimmed
		// to 126.
		playMenu =new TextureRegion2es(0, 0, 126, 126);
		quitMenu =new TextureRegion2es(0, 256, 128, 128);
		resumeMenu =new TextureRegion2es(0, 384, 128, 128);
		gameOverMenu =new TextureRegion2es(0, 512, 128, 128);
		newPlayMenu = new TextureRegion2es(0, 128, 126, 126);
		onBootMenu =  new TextureRegion2es(0, 640, 128, 128);
		
		// A single 234 by 114 picture at 0, 448.
		home =  new TextureRegion2es(0, 448, 234,114);

		// Eighteen entries in total. Nine frames step right by 68 along y 256 from x 480 to 956,
		// with the ninth taken from 0, 384 instead of 1024, 256. The same nine then replay in
		// reverse. The turning frame at 0, 384 appears twice in a row, so it fills two slots
		// before the way back.
		krotGierl = new Animation2es(0.25f,
				new TextureRegion2es(480, 256, 68, 128),
				new TextureRegion2es(548, 256, 68, 128),
				new TextureRegion2es(616, 256, 68, 128),
				new TextureRegion2es(684, 256, 68, 128),
				new TextureRegion2es(752, 256, 68, 128),
				new TextureRegion2es(820, 256, 68, 128),
				new TextureRegion2es(888, 256, 68, 128),
				new TextureRegion2es(956, 256, 68, 128),
				new TextureRegion2es(0, 384, 68, 128),
				new TextureRegion2es(0, 384, 68, 128),
				new TextureRegion2es(956, 256, 68, 128),
				new TextureRegion2es(888, 256, 68, 128),
				new TextureRegion2es(820, 256, 68, 128),
				new TextureRegion2es(752, 256, 68, 128),
				new TextureRegion2es(684, 256, 68, 128),
				new TextureRegion2es(616, 256, 68, 128),
				new TextureRegion2es(548, 256, 68, 128),
				new TextureRegion2es(480, 256, 68, 128)
				);
		// Each x is written as a base plus 68, giving 68, 136 and so on up to 612 on y 384. That
		// range begins one cell after krotGierl's 0, 384 frame and ends just before krotGierl3's
		// first frame at 680. Nine frames go out and nine come back, with 612 doubled at the turn.
		krotGierl2 = new Animation2es(0.15f,
				new TextureRegion2es(0+68, 384, 68, 128),
				new TextureRegion2es(68+68, 384, 68, 128),
				new TextureRegion2es(136+68, 384, 68, 128),
				new TextureRegion2es(204+68, 384, 68, 128),
				new TextureRegion2es(272+68, 384, 68, 128),
				new TextureRegion2es(340+68, 384, 68, 128),
				new TextureRegion2es(408+68, 384, 68, 128),
				new TextureRegion2es(476+68, 384, 68, 128),
				new TextureRegion2es(544+68, 384, 68, 128),
				new TextureRegion2es(544+68, 384, 68, 128),
				new TextureRegion2es(476+68, 384, 68, 128),
				new TextureRegion2es(408+68, 384, 68, 128),
				new TextureRegion2es(340+68, 384, 68, 128),
				new TextureRegion2es(272+68, 384, 68, 128),
				new TextureRegion2es(204+68, 384, 68, 128),
				new TextureRegion2es(136+68, 384, 68, 128),
				new TextureRegion2es(68+68, 384, 68, 128),
				new TextureRegion2es(0+68, 384, 68, 128)
				);
		// Continues along y 384 from 680 to 952, then wraps to y 512 for x 0 through 204. Like the
		// other krotGierl lists, it has nine frames out and the same nine back, with the last one
		// repeated at the turn.
		krotGierl3 = new Animation2es(0.25f,
				new TextureRegion2es(340+340, 384, 68, 128),
				new TextureRegion2es(408+340, 384, 68, 128),
				new TextureRegion2es(476+340, 384, 68, 128),
				new TextureRegion2es(544+340, 384, 68, 128),
				new TextureRegion2es(612+340, 384, 68, 128),
				new TextureRegion2es(0, 512, 68, 128),
				new TextureRegion2es(68, 512, 68, 128),
				new TextureRegion2es(136, 512, 68, 128),
				new TextureRegion2es(204, 512, 68, 128),
				new TextureRegion2es(204, 512, 68, 128),
				new TextureRegion2es(136, 512, 68, 128),
				new TextureRegion2es(68, 512, 68, 128),
				new TextureRegion2es(0, 512, 68, 128),
				new TextureRegion2es(612+340, 384, 68, 128),
				new TextureRegion2es(544+340, 384, 68, 128),
				new TextureRegion2es(476+340, 384, 68, 128),
				new TextureRegion2es(408+340, 384, 68, 128),
				new TextureRegion2es(340+340, 384, 68, 128)
				);
		// The same out-and-back pattern on y 896, from x 384 to 928. Its first frame shares
		// Runner's origin of 384, 896 but is 68 by 128 instead of a 126 square.
		krotGierl4 = new Animation2es(0.03f,
				new TextureRegion2es(384, 896, 68, 128),
				new TextureRegion2es(452, 896, 68, 128),
				new TextureRegion2es(520, 896, 68, 128),
				new TextureRegion2es(588, 896, 68, 128),
				new TextureRegion2es(656, 896, 68, 128),
				new TextureRegion2es(724, 896, 68, 128),
				new TextureRegion2es(792, 896, 68, 128),
				new TextureRegion2es(860, 896, 68, 128),
				new TextureRegion2es(928, 896, 68, 128),
				new TextureRegion2es(928, 896, 68, 128),
				new TextureRegion2es(860, 896, 68, 128),
				new TextureRegion2es(792, 896, 68, 128),
				new TextureRegion2es(724, 896, 68, 128),
				new TextureRegion2es(656, 896, 68, 128),
				new TextureRegion2es(588, 896, 68, 128),
				new TextureRegion2es(520, 896, 68, 128),
				new TextureRegion2es(452, 896, 68, 128),
				new TextureRegion2es(384, 896, 68, 128)
				);
		// Ten larger frames, each 100 by 200, across y 0 from x 0 to 900. The list has no return
		// half, so it ends on the 900 frame.
		krotGierl5 = new Animation2es(0.1f,
				new TextureRegion2es(0, 0, 100, 200),
				new TextureRegion2es(100, 0, 100, 200),
				new TextureRegion2es(200, 0, 100, 200),
				new TextureRegion2es(300, 0, 100, 200),
				new TextureRegion2es(400, 0, 100, 200),
				new TextureRegion2es(500, 0, 100, 200),
				new TextureRegion2es(600, 0, 100, 200),
				new TextureRegion2es(700, 0, 100, 200),
				new TextureRegion2es(800, 0, 100, 200),
				new TextureRegion2es(900, 0, 100, 200)
				);
		// The same ten-frame layout one band lower, at y 200.
		krotGierl6 = new Animation2es(0.1f,
				new TextureRegion2es(0, 200, 100, 200),
				new TextureRegion2es(100, 200, 100, 200),
				new TextureRegion2es(200, 200, 100, 200),
				new TextureRegion2es(300, 200, 100, 200),
				new TextureRegion2es(400, 200, 100, 200),
				new TextureRegion2es(500, 200, 100, 200),
				new TextureRegion2es(600, 200, 100, 200),
				new TextureRegion2es(700, 200, 100, 200),
				new TextureRegion2es(800, 200, 100, 200),
				new TextureRegion2es(900, 200, 100, 200)
				);
		// Thirty-two entries on y 400: out from 0 to 900 (ten), back to 400 (six), out again to
		// 900 (six) and back to 0 (ten), so 10 + 6 + 6 + 10 = 32. Each turning point at 900 and
		// 400 is listed twice in a row.
		krotGierl7 = new Animation2es(0.2f,
				new TextureRegion2es(0, 400, 100, 200),
				new TextureRegion2es(100, 400, 100, 200),
				new TextureRegion2es(200, 400, 100, 200),
				new TextureRegion2es(300, 400, 100, 200),
				new TextureRegion2es(400, 400, 100, 200),
				new TextureRegion2es(500, 400, 100, 200),
				new TextureRegion2es(600, 400, 100, 200),
				new TextureRegion2es(700, 400, 100, 200),
				new TextureRegion2es(800, 400, 100, 200),
				new TextureRegion2es(900, 400, 100, 200),
				new TextureRegion2es(900, 400, 100, 200),
				new TextureRegion2es(800, 400, 100, 200),
				new TextureRegion2es(700, 400, 100, 200),
				new TextureRegion2es(600, 400, 100, 200),
				new TextureRegion2es(500, 400, 100, 200),
				new TextureRegion2es(400, 400, 100, 200),
				new TextureRegion2es(400, 400, 100, 200),
				new TextureRegion2es(500, 400, 100, 200),
				new TextureRegion2es(600, 400, 100, 200),
				new TextureRegion2es(700, 400, 100, 200),
				new TextureRegion2es(800, 400, 100, 200),
				new TextureRegion2es(900, 400, 100, 200),
				new TextureRegion2es(900, 400, 100, 200),
				new TextureRegion2es(800, 400, 100, 200),
				new TextureRegion2es(700, 400, 100, 200),
				new TextureRegion2es(600, 400, 100, 200),
				new TextureRegion2es(500, 400, 100, 200),
				new TextureRegion2es(400, 400, 100, 200),
				new TextureRegion2es(300, 400, 100, 200),
				new TextureRegion2es(200, 400, 100, 200), 
				new TextureRegion2es(100, 400, 100, 200), 
				new TextureRegion2es(0, 400, 100, 200)
				);
		// Same origin as the first krotGierl4 frame, but a 126 square.
		Runner = new TextureRegion2es(384, 896, 126, 126);
		// Fifteen frames across y 0 at x 0, 68 and so on up to 952 (952 = 14 × 68), followed by
		// the same fifteen in reverse. That makes thirty entries, with 952 doubled at the turn.
		// krot4 reuses only the first five of these rectangles.
		krot = new Animation2es(0.015f,
				new TextureRegion2es(0, 0, 68, 128),
				new TextureRegion2es(68, 0, 68, 128),
				new TextureRegion2es(136, 0, 68, 128),
				new TextureRegion2es(204, 0, 68, 128),
				new TextureRegion2es(272, 0, 68, 128),
				new TextureRegion2es(340, 0, 68, 128),
				new TextureRegion2es(408, 0, 68, 128),
				new TextureRegion2es(476, 0, 68, 128),
				new TextureRegion2es(544, 0, 68, 128),
				new TextureRegion2es(612, 0, 68, 128),
				new TextureRegion2es(680, 0, 68, 128),
				new TextureRegion2es(748, 0, 68, 128),
				new TextureRegion2es(816, 0, 68, 128),
				new TextureRegion2es(884, 0, 68, 128),
				new TextureRegion2es(952, 0, 68, 128),
				new TextureRegion2es(952, 0, 68, 128),
				new TextureRegion2es(884, 0, 68, 128),
				new TextureRegion2es(816, 0, 68, 128),
				new TextureRegion2es(748, 0, 68, 128),
				new TextureRegion2es(680, 0, 68, 128),
				new TextureRegion2es(612, 0, 68, 128),
				new TextureRegion2es(544, 0, 68, 128),
				new TextureRegion2es(476, 0, 68, 128),
				new TextureRegion2es(408, 0, 68, 128),
				new TextureRegion2es(340, 0, 68, 128),
				new TextureRegion2es(272, 0, 68, 128),
				new TextureRegion2es(204, 0, 68, 128),
				new TextureRegion2es(136, 0, 68, 128),
				new TextureRegion2es(68, 0, 68, 128),
				new TextureRegion2es(0, 0, 68, 128)
				);
		// Fifteen 96-wide frames: ten on y 128 from 0 to 864, then five on y 256 from 0 to 384.
		// The list is then mirrored to thirty entries. krot5 reuses the first five.
		krot3 = new Animation2es(0.015f,
				new TextureRegion2es(0, 128, 96, 128),
				new TextureRegion2es(96, 128, 96, 128),
				new TextureRegion2es(192, 128, 96, 128),
				new TextureRegion2es(288, 128, 96, 128),
				new TextureRegion2es(384, 128, 96, 128),
				new TextureRegion2es(480, 128, 96, 128),
				new TextureRegion2es(576, 128, 96, 128),
				new TextureRegion2es(672, 128, 96, 128),
				new TextureRegion2es(768, 128, 96, 128),
				new TextureRegion2es(864, 128, 96, 128),
				new TextureRegion2es(0, 256, 96, 128),
				new TextureRegion2es(96, 256, 96, 128),
				new TextureRegion2es(192, 256, 96, 128),
				new TextureRegion2es(288, 256, 96, 128),
				new TextureRegion2es(384, 256, 96, 128),
				new TextureRegion2es(384, 256, 96, 128),
				new TextureRegion2es(288, 256, 96, 128),
				new TextureRegion2es(192, 256, 96, 128),
				new TextureRegion2es(96,256, 96,128),
				new TextureRegion2es(0, 256, 96, 128),
				new TextureRegion2es(864, 128, 96, 128),
				new TextureRegion2es(768, 128, 96, 128),
				new TextureRegion2es(672, 128, 96, 128),
				new TextureRegion2es(576, 128, 96, 128),
				new TextureRegion2es(480, 128, 96, 128),
				new TextureRegion2es(384, 128, 96, 128),
				new TextureRegion2es(288, 128, 96, 128),
				new TextureRegion2es(192, 128, 96, 128),
				new TextureRegion2es(96, 128, 96, 128),
				new TextureRegion2es(0, 128, 96, 128)
				);
		// A shorter out-and-back over krot's first five rectangles, from x 0 to 272. It has ten
		// entries, with 272 doubled.
		krot4 = new Animation2es(0.05f,
				new TextureRegion2es(0, 0, 68, 128),
				new TextureRegion2es(68, 0, 68, 128),
				new TextureRegion2es(136, 0, 68, 128),
				new TextureRegion2es(204, 0, 68, 128),
				new TextureRegion2es(272, 0, 68, 128),
				new TextureRegion2es(272, 0, 68, 128),
				new TextureRegion2es(204, 0, 68, 128),
				new TextureRegion2es(136, 0, 68, 128),
				new TextureRegion2es(68, 0, 68, 128),
				new TextureRegion2es(0, 0, 68, 128)
				);
		// The same cut-down out-and-back for krot3's rectangles: x 0 to 384 on y 128 and back, ten
		// entries.
		krot5 = new Animation2es(0.05f,
				new TextureRegion2es(0, 128, 96, 128),
				new TextureRegion2es(96, 128, 96, 128),
				new TextureRegion2es(192, 128, 96, 128),
				new TextureRegion2es(288, 128, 96, 128),
				new TextureRegion2es(384, 128, 96, 128),
				new TextureRegion2es(384, 128, 96, 128),
				new TextureRegion2es(288, 128, 96, 128),
				new TextureRegion2es(192, 128, 96, 128),
				new TextureRegion2es(96, 128, 96, 128),
				new TextureRegion2es(0, 128, 96, 128)
				);
		// Twenty-six entries on y 512: 272 three times, then 340 up to 952, 952 again, back down
		// to 340, and 272 three more times. That is 3 + 10 + 1 + 9 + 3 = 26. The triple entries
		// hold the start pose at both ends of the list.
		krot6 = new Animation2es(0.1f,
				new TextureRegion2es(272, 512, 68, 128),
				new TextureRegion2es(272, 512, 68, 128),
				new TextureRegion2es(272, 512, 68, 128),
				new TextureRegion2es(340, 512, 68, 128),
				new TextureRegion2es(408, 512, 68, 128),
				new TextureRegion2es(476, 512, 68, 128),
				new TextureRegion2es(544, 512, 68, 128),
				new TextureRegion2es(612, 512, 68, 128),
				new TextureRegion2es(680, 512, 68, 128),
				new TextureRegion2es(748, 512, 68, 128),
				new TextureRegion2es(816, 512, 68, 128),
				new TextureRegion2es(884, 512, 68, 128),
				new TextureRegion2es(952, 512, 68, 128),
				new TextureRegion2es(952, 512, 68, 128),
				new TextureRegion2es(884, 512, 68, 128),
				new TextureRegion2es(816, 512, 68, 128),
				new TextureRegion2es(748, 512, 68, 128),
				new TextureRegion2es(680, 512, 68, 128),
				new TextureRegion2es(612, 512, 68, 128),
				new TextureRegion2es(544, 512, 68, 128),
				new TextureRegion2es(476, 512, 68, 128),
				new TextureRegion2es(408, 512, 68, 128),
				new TextureRegion2es(340, 512, 68, 128),
				new TextureRegion2es(272, 512, 68, 128),
				new TextureRegion2es(272, 512, 68, 128),
				new TextureRegion2es(272, 512, 68, 128)
				);
		// Seventeen entries in one direction: ten on y 640 (x 0 to 864) and five on y 768 (x 0 to
		// 384). Then 384, 768 is listed twice more, so the final pose fills three slots in total.
		krot7 = new Animation2es(0.13f, 
				new TextureRegion2es(0, 640, 96, 128),
				new TextureRegion2es(96, 640, 96, 128),
				new TextureRegion2es(192, 640, 96, 128),
				new TextureRegion2es(288, 640, 96, 128),
				new TextureRegion2es(384, 640, 96, 128),
				new TextureRegion2es(480, 640, 96, 128),
				new TextureRegion2es(576, 640, 96, 128),
				new TextureRegion2es(672, 640, 96, 128),
				new TextureRegion2es(768, 640, 96, 128),
				new TextureRegion2es(864, 640, 96, 128),
				new TextureRegion2es(0, 768, 96, 128),
				new TextureRegion2es(96, 768, 96, 128),
				new TextureRegion2es(192, 768, 96, 128),
				new TextureRegion2es(288, 768, 96, 128),
				new TextureRegion2es(384, 768, 96, 128),
				new TextureRegion2es(384, 768, 96, 128),
				new TextureRegion2es(384, 768, 96, 128)
				);
		// Nine frames out and back: five on y 768 starting at x 480, and four on y 896 starting at
		// x 0. The frame at 288, 896 is doubled at the turn, giving eighteen entries.
		krot8 = new Animation2es(0.08f, 
				new TextureRegion2es(480, 768, 68, 128),
				new TextureRegion2es(576, 768, 68, 128),
				new TextureRegion2es(672, 768, 68, 128),
				new TextureRegion2es(768, 768, 68, 128),
				new TextureRegion2es(864, 768, 68, 128),
				new TextureRegion2es(0, 896, 68, 128),
				new TextureRegion2es(96, 896, 68, 128),
				new TextureRegion2es(192, 896, 68, 128),
				new TextureRegion2es(288, 896, 68, 128),
				new TextureRegion2es(288, 896, 68, 128),
				new TextureRegion2es(192, 896, 68, 128),
				new TextureRegion2es(96, 896, 68, 128),
				new TextureRegion2es(0, 896, 68, 128),
				new TextureRegion2es(864,768,68,128),
				new TextureRegion2es(768, 768, 68, 128),
				new TextureRegion2es(672, 768, 68, 128),
				new TextureRegion2es(576, 768, 68, 128),
				new TextureRegion2es(480, 768, 68, 128)
				);






		//////////////////////////////////

		plampRoketa = new Animation2es(0.05f, 
				new TextureRegion2es(0, 576, 48, 108),
				new TextureRegion2es(48, 576, 48, 108),
				new TextureRegion2es(96, 576, 48, 108),
				new TextureRegion2es(144, 576, 48, 108));

		// Eleven entries: x 256 to 896 in steps of 128 on y 128, then back down to 256. Unlike
		// most lists here, the far frame at 896 appears only once, so there is no pause at the
		// turn.
		tusha = new Animation2es(0.1f, 
				new TextureRegion2es(256, 128, 128, 64),
				new TextureRegion2es(384, 128, 128, 64),
				new TextureRegion2es(512, 128, 128, 64),
				new TextureRegion2es(640, 128, 128, 64),
				new TextureRegion2es(768, 128, 128, 64),
				new TextureRegion2es(896, 128, 128, 64),
				new TextureRegion2es(768, 128, 128, 64),
				new TextureRegion2es(640, 128, 128, 64),
				new TextureRegion2es(512, 128, 128, 64),
				new TextureRegion2es(384, 128, 128, 64),
				new TextureRegion2es(256, 128, 128, 64)
				);

		// Six 64 squares along y 64 from x 256 to 576 and back, twelve entries with 576 doubled.
		// pumpDim reuses this row's rectangles at 448, 512 and 576.
		boom = new Animation2es(0.1f, new TextureRegion2es(256, 64, 64, 64),
				new TextureRegion2es(320, 64, 64, 64),
				new TextureRegion2es(384, 64, 64, 64),
				new TextureRegion2es(448, 64, 64, 64),
				new TextureRegion2es(512, 64, 64, 64),				
				new TextureRegion2es(576, 64, 64, 64),				
				new TextureRegion2es(576, 64, 64, 64),				
				new TextureRegion2es(512, 64, 64, 64),
				new TextureRegion2es(448, 64, 64, 64),
				new TextureRegion2es(384, 64, 64, 64),
				new TextureRegion2es(320, 64, 64, 64),
				new TextureRegion2es(256, 64, 64, 64)
				);

		// Ten 63-wide frames on y 192, from x 704 to 960 and back, with the 960 frame doubled.
		boomNull = new Animation2es(0.1f, 
				new TextureRegion2es(704, 192, 63, 64),
				new TextureRegion2es(768, 192, 63, 64),
				new TextureRegion2es(832, 192, 63, 64),
				new TextureRegion2es(896, 192, 63, 64),				
				new TextureRegion2es(960, 192, 63, 64),				
				new TextureRegion2es(960, 192, 63, 64),				
				new TextureRegion2es(896, 192, 63, 64),
				new TextureRegion2es(832, 192, 63, 64),
				new TextureRegion2es(768, 192, 63, 64),
				new TextureRegion2es(704, 192, 63, 64)
				);

		// Ten frames over two rows: x 704 to 960 on y 256, then the same x values on y 320. The
		// list runs one way only.
		Sharik = new Animation2es(0.1f, 
				new TextureRegion2es(704, 256, 63, 64),
				new TextureRegion2es(768, 256, 63, 64),
				new TextureRegion2es(832, 256, 63, 64),
				new TextureRegion2es(896, 256, 63, 64),				
				new TextureRegion2es(960, 256, 63, 64),				
				new TextureRegion2es(704, 320, 63, 64),				
				new TextureRegion2es(768, 320, 63, 64),
				new TextureRegion2es(832, 320, 63, 64),
				new TextureRegion2es(896, 320, 63, 64),
				new TextureRegion2es(960, 320, 63, 64)
				);
		// Thirty-two entries: 960, 448 fourteen times, then 896, 832, 768 and 704 of that row
		// twice each, then the y 384 row from 960 down to 704 twice each, so 14 + 8 + 10 = 32.
		// Every moving pose fills two consecutive entries, and the fourteen copies form a long
		// still hold at the start.
		Sharik0 = new Animation2es(0.08f, 
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(960, 448, 63, 64),
				new TextureRegion2es(896, 448, 63, 64),
				new TextureRegion2es(896, 448, 63, 64),
				new TextureRegion2es(832, 448, 63, 64),
				new TextureRegion2es(832, 448, 63, 64),
				new TextureRegion2es(768, 448, 63, 64),
				new TextureRegion2es(768, 448, 63, 64),
				new TextureRegion2es(704, 448, 63, 64),
				new TextureRegion2es(704, 448, 63, 64),	
				//Obrat
				new TextureRegion2es(960, 384, 63, 64),
				new TextureRegion2es(960, 384, 63, 64),
				new TextureRegion2es(896, 384, 63, 64),
				new TextureRegion2es(896, 384, 63, 64),
				new TextureRegion2es(832, 384, 63, 64),
				new TextureRegion2es(832, 384, 63, 64),
				new TextureRegion2es(768, 384, 63, 64),
				new TextureRegion2es(768, 384, 63, 64),
				new TextureRegion2es(704, 384, 63, 64),
				new TextureRegion2es(704, 384, 63, 64)		
				);

		// Eleven entries: x 960 down to 704 on y 64 and back up to 960, with 704 doubled. A single
		// frame at 640 follows outside the mirror, so the list ends on a pose that appears nowhere
		// else in it.
		present = new Animation2es(0.02f, 
				new TextureRegion2es(960, 64, 64, 64),
				new TextureRegion2es(896, 64, 64, 64),
				new TextureRegion2es(832, 64, 64, 64),
				new TextureRegion2es(768, 64, 64, 64),				
				new TextureRegion2es(704, 64, 64, 64),				
				new TextureRegion2es(704, 64, 64, 64),				
				new TextureRegion2es(768, 64, 64, 64),
				new TextureRegion2es(832, 64, 64, 64),
				new TextureRegion2es(896, 64, 64, 64),
				new TextureRegion2es(960, 64, 64, 64),
				new TextureRegion2es(640, 64, 64, 64)
				);

		// Eight 128 frames on y 378, from x 0 to 384 and back, with 384 doubled.
		minucMonet = new Animation2es(0.05f, 
				new TextureRegion2es(0, 378, 128, 128),
				new TextureRegion2es(128, 378, 128, 128),				
				new TextureRegion2es(256, 378, 128, 128),
				new TextureRegion2es(384, 378, 128, 128),
				new TextureRegion2es(384, 378, 128, 128),				
				new TextureRegion2es(256, 378, 128, 128),
				new TextureRegion2es(128, 378, 128, 128),
				new TextureRegion2es(0, 378, 128, 128)
				);

		// Eight 64 frames on y 0, from x 192 to 384 and back, with 384 doubled.
		plamOK = new Animation2es(0.05f, 
				new TextureRegion2es(192, 0, 64, 64),
				new TextureRegion2es(256, 0, 64, 64),
				new TextureRegion2es(320, 0, 64, 64),
				new TextureRegion2es(384, 0, 64, 64),
				new TextureRegion2es(384, 0, 64, 64),
				new TextureRegion2es(320, 0, 64, 64),
				new TextureRegion2es(256, 0, 64, 64),
				new TextureRegion2es(192, 0, 64, 64)
				);

		// A still image with the same rectangle as plamOK's first frame.
		plamOKI = new TextureRegion2es(192, 0, 64, 64);

		// Seven frames in one direction along y 0, from x 448 to 832. The range begins where
		// plamOK's last rectangle (384 plus 64) ends.
		plamp = new Animation2es(0.1f, 
				new TextureRegion2es(448, 0, 64, 64),
				new TextureRegion2es(512, 0, 64, 64),
				new TextureRegion2es(576, 0, 64, 64),
				new TextureRegion2es(640, 0, 64, 64),
				new TextureRegion2es(704, 0, 64, 64),				
				new TextureRegion2es(768, 0, 64, 64),				
				new TextureRegion2es(832, 0, 64, 64)
				);

		// Eight 128 frames across y 792, from x 0 to 896, in one direction.
		pumpGO= new Animation2es(0.05f, 
				new TextureRegion2es(0, 792, 128, 128),
				new TextureRegion2es(128, 792, 128, 128),
				new TextureRegion2es(256, 792, 128, 128),
				new TextureRegion2es(384, 792, 128, 128),
				new TextureRegion2es(512, 792, 128, 128),
				new TextureRegion2es(640, 792, 128, 128),
				new TextureRegion2es(768, 792, 128, 128),
				new TextureRegion2es(896, 792, 128, 128)				
				);
		// Six entries over three of boom's rectangles: x 448 to 576 on y 64 and back.
		pumpDim= new Animation2es(0.05f, 
				new TextureRegion2es(448, 64, 64, 64),
				new TextureRegion2es(512, 64, 64, 64),
				new TextureRegion2es(576, 64, 64, 64),
				new TextureRegion2es(576, 64, 64, 64),
				new TextureRegion2es(512, 64, 64, 64),
				new TextureRegion2es(448, 64, 64, 64)				
				);

		// Close to pumpGO's first frame, but it starts one row lower at 793 and is one pixel
		// shorter, at 127 high.
		pumpSTOP = new TextureRegion2es(0, 793, 128, 127);


		//Font
		font = new Font2es(0,64,16,16,20);

		//Sound load
		pickSound =game.getAudio().newSound("pick.ogg");
		// Each effect comes from its own newSound call on the game's audio, naming an .ogg asset.
		// Until these calls run, the sound fields are null, and playSound rejects a null Sound
		// only when sound is switched off.
		clickButtonSound =game.getAudio().newSound("click.ogg");
		plampSound =game.getAudio().newSound("plamp.ogg");
		plamOKSound =game.getAudio().newSound("mani.ogg");
		pumpSound =game.getAudio().newSound("pump.ogg");
		gromSound =game.getAudio().newSound("grom.ogg");
		explosionSound =game.getAudio().newSound("explosion.ogg");
		gromrockatiSound =game.getAudio().newSound("gromrockat.ogg");
		nuulllSound  =game.getAudio().newSound("nuulll.ogg");
		jampsSound =game.getAudio().newSound("jamps.ogg");
		ifektSound  =game.getAudio().newSound("ifekt.ogg");
	}

	/**
	 * Reads Settings.soundEnabled on every call, so a change to the setting takes effect on the
	 * next play without reloading. When the setting is false the Sound is never touched, so even a
	 * null argument passes silently; with sound on, a null argument throws NullPointerException.
	 * The volume argument is passed to Sound.play unchanged.
	 */
	public static void playSound(Sound sound, float v) {
		if (Settings.soundEnabled) {
			sound.play(v);
		}
	}

	/**
	 * Uses the same gate as playSound but forwards both the volume and an integer priority to
	 * Sound.playPri. The Sound implementation decides how the priority is used.
	 */
	public static void playSoundPri(Sound sound, float volum, int prio) {
		if (Settings.soundEnabled) {
			sound.playPri(volum,prio);
		}
	}

}
