/*
 * Runs one play session as a state machine in which updateReady, updateRunning, updatePaused,
 * updateLevelEnd and updateGameOver each read input through game and move the state field between
 * the GAME_* values. While running, a timer makes vrataInput place pooled Vrag objects at ten gate
 * columns near the top. TwoVrag then moves them, counts those dropping below y 70 in shNo and
 * credits shYes for those krot catches. Purchases in UpdateBoot spend shYes and set pending flags
 * that updateRunning turns into rocket, bullet and sharik Plamps at set krot animation frames.
 * Every Plamp or Vrag lives in a list paired with a Pool and goes back to that pool when its list
 * drops it. Level parameters come from LevelGameGo, and the level number and balance are written
 * to Settings.
 */
package com.calratra.waterfighter;

import android.view.KeyEvent;

import com.calratra.graphics.Camera2D2es;
import com.calratra.input.Input;
import com.calratra.input.Pool;
import com.calratra.math.OverlapTester;
import com.calratra.math.Vector2;
import com.calratra.one.GLGame2es;
import com.calratra.waterfighter.objects.BootInt;
import com.calratra.waterfighter.objects.BootInt2;
import com.calratra.waterfighter.objects.Hom;
import com.calratra.waterfighter.objects.Krot;
import com.calratra.waterfighter.objects.KrotGierl;
import com.calratra.waterfighter.objects.Plamp;
import com.calratra.waterfighter.objects.Present;
import com.calratra.waterfighter.objects.Pump;
import com.calratra.waterfighter.objects.Runner;
import com.calratra.waterfighter.objects.Vrag;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * All objects and counters are instance fields shared by the update methods, so an effect made in
 * one method or state often shows up only in a later frame or another state.
 */
public class WorldUpdate {

	/**
	 * Set when pump conversion starts; once true it keeps draining shYes into konvertor until
	 * shYes reaches 0, shNo reaches 0 or a conversion completes, even if shYes has meanwhile
	 * fallen to 5 or below.
	 */
	public boolean oll;
	/**
	 * Seconds left in the level: LevelGameGo sets it, each running frame subtracts deltaTime, and
	 * a value at or below 0 ends the level.
	 */
	public float taimGame; //Змінна для таймера ENDGAME
	
	/**
	 * Stars won at level end: 1, 2 or 3 when shNo is at most 6, 4 or 2; it is set back to 0 when
	 * the next level or a restart is chosen.
	 */
	public int star = 0; //Змінна для зірок
	/**
	 * Drives the star animation in updateLevelEnd; set when a level ends and cleared after three
	 * animation cycles.
	 */
	boolean starPK;
    
    //Станйи игры Будувальник
  	public int GAME_READY = 0;
  	public int GAME_RUNNING = 1;
  	public int GAME_PAUSED = 2;
  	public int GAME_LEVEL_END = 3;
  	public int GAME_OVER = 4;

  	/**
  	 * Spawn threshold for tik, set by LevelGameGo; smaller values at higher levels make vrataInput
  	 * run more often.
  	 */
  	float tiktak;
  	/**
  	 * Rate passed to runner.update, computed once at level start as 260 / taimGame; level 1 gives
  	 * 260 / 80 = 3.25.
  	 */
  	float yy;
	
	// Счетчик упавших врагов
	//#####################################################
	public int shNo;
	
	// Счетчик конвертации монет
	//#####################################################
	float konvertor;
	
	// Переменнае для ворот
	// ######################################################
	boolean vrata1 = true;
	/**
	 * The ten vrata flags, one per spawn column, are true when that column may take a new vrag;
	 * vrataInput clears a flag on spawn and TwoVrag sets it again once that vrag drops below y
	 * 380.
	 */
	boolean vrata2 = true;
	boolean vrata3 = true;
	boolean vrata4 = true;
	boolean vrata5 = true;
	boolean vrata6 = true;
	boolean vrata7 = true;
	boolean vrata8 = true;
	boolean vrata9 = true;
	boolean vrata10 = true;

	// Переменные для выбора уровня игры
	// #######################################################
	int levelGame;
	/**
	 * Level speed handed to Vrag.update; TwoVrag also uses speedVrag + 5 as the speed cap.
	 */
	float speedVrag;
	
	// Переменные для анимация зірок
	// #######################################################
	int starIF =0;
	/**
	 * starIF grows by 3 each level-end frame and wraps after passing 32; starIFK counts those
	 * wraps.
	 */
	int starIFK=0;

	// Переменнае для кнопок мультитача
	// ########################################################
	boolean LOOPING_NORoketa = false;
	/**
	 * Pending-action flags set when a rocket, bullet or sharik purchase starts; updateRunning
	 * spawns the projectile at a set krot animation frame and then clears the flag.
	 */
	boolean LOOPING_NORujie = false;
	boolean LOOPING_NOSharik = false;
	
	// Переменные для неба и туч
	// #########################################################
	float sunSchet; // Цвета фона в уровнее
	/**
	 * Per-second movement of the two cloud Plamps, whose sign flips at the ends of their x ranges;
	 * sunSchet moves with tushiSp, so the sky darkens while tushi drifts right.
	 */
	float tushiSp;
	float tushiPSp;

	// Главные поля
	// #########################################################
	GLGame2es game;
	int state;
	/**
	 * Reused for every touch and converted in place to world coordinates by camera.touchToWorld
	 * before any button hit test.
	 */
	Vector2 touchPoint;

	// Кнопки Будувальник
	// #############################################################
	BootInt2 rightButton;		// Руки вправо
	BootInt2 leftButton;			// Руки вліво
	
	BootInt sopRocketButton;			// Юла Ракета
	BootInt sopSharikButton;			// Юла Шарик
	BootInt sopRujieButton;			// Юла Ружье
	BootInt sopKoromicloButton;		// Юла Коромисло
	
	
	// Кнопки PAUSE Будувальник
	// ###############################################################
	BootInt resumeButton;
	BootInt quitButton;

	// Кнопки Game End Будувальник
	// ###############################################################
	BootInt menuButton;
	BootInt nextLevelButton;
	BootInt reStartButton;
	BootInt SBounds; //Магазин
	BootInt startLevelButton; // Кнопка нового уровня
	BootInt gameOverButton;
	BootInt reStOverButton;
	
	// Анимация конца уровня и конца игры
	// ###############################################################
	KrotGierl krotGierl_GameOver;

	// Обьекти Будувальник
	// ###############################################################
	Hom hom;
	/**
	 * Effect sprite that is moved onto krot and restarted with stateTime 0 whenever an action is
	 * bought or fires.
	 */
	public Present present;
	Runner runner;
	
	/**
	 * Moved in 32-unit steps by the left and right buttons; its bounds decide which vrag objects
	 * count as caught.
	 */
	Krot krot;
	KrotGierl krotGierl;
	/**
	 * Cloud sprites moving back and forth; tushi's motion also sets the sky brightness through
	 * sunSchet.
	 */
	Plamp tushi;
	Plamp tushiP;
	/**
	 * Start position for the coin emitted each time konvertor completes a conversion.
	 */
	Pump pump;

	// Обьекти Кулькамьотальщики
	// ###############################################################
	List<Vrag> vrags;
	/**
	 * Each object list is paired with a Pool: objects come out through newObject and must go back
	 * through free when removed from the list, or the pool cannot hand them out again.
	 */
	Pool<Vrag> vragPool;
	
	List<Plamp> plamps;
	Pool<Plamp> plampPool;
	
	List<Plamp> plampRoketas;
	Pool<Plamp> plampRoketaPool;
	
	List<Plamp> plampRujies;
	Pool<Plamp> plampRujiePool;
	
	List<Plamp> plampShariks;
	Pool<Plamp> plampSharikPool;
	
	/**
	 * Coins that rise from a purchase button or the pump and turn into a plampNull burst once 48
	 * units from their start.
	 */
	List<Plamp> minucMonets;
	Pool<Plamp> minucMonetPool;
	
	List<Plamp> plampOKs;
	Pool<Plamp> plampOKPool;
	
	List<Plamp> plampTens;
	Pool<Plamp> plampTenPool;
	
	List<Plamp> plampNulls;
	/**
	 * Burst effects; some spawns enlarge their bounds to 64, and they are set back to 16 when
	 * freed.
	 */
	Pool<Plamp> plampNullPool;
	
	Random rand;
	/**
	 * Spawn timer that accumulates levelGame * deltaTime / 2; it is reset to 1, not 0, when it
	 * reaches tiktak.
	 */
	float tik;
	
	float shYes;					// Счетчик вывода обшая сумма монет в рюкзак

    /* Основная програма */
	//####################################################################
	public WorldUpdate(GLGame2es game) {
		
		this.game = game;
		// Starting in GAME_READY means nothing moves until updateReady sees a release on the start
		// button.
		this.state = GAME_READY;
		// Copied once here; at each level end updateRunning advances both this field and
		// Settings.levelGame.
		this.levelGame = Settings.levelGame;
		
		touchPoint = new Vector2();
		
	    //Инициализация кнопок Будувальник	
		rightButton = new BootInt2(278,35, 96,96);	//Десно
		leftButton = new BootInt2(42,35,96,96);  //Влево
		
		sopRocketButton = new BootInt(290, 155, 48, 48);  //Подствить Ракета
		sopSharikButton = new BootInt(30, 200, 48, 48);	//Подствить Шарик
		sopRujieButton = new BootInt(290, 200, 48, 48);  	 //Подствить Ружье
		sopKoromicloButton = new BootInt(30, 155, 48, 48);	//Подствить Коромисло
		
		// Инициализация кнопок пауза меню
		// ####################################################################################
		resumeButton = new BootInt(53, 150,96,64);  //Продолжить Будувальник
		quitButton = new BootInt(53, 80,96, 64);	//Выход Будувальник
		
		// Инициализация кнопок в середене уровня
		// ####################################################################################
		menuButton = new BootInt(53, 150, 96, 64);  //Меню Будувальник
		nextLevelButton = new BootInt(160, 53, 128, 96);	//Следующий уровень Будувальник
		reStartButton = new BootInt(53, 80, 96, 64);
		SBounds = new BootInt(270, 80, 64, 56);
		startLevelButton = new BootInt(160, 100, 96,96);	// Старт Будувальник
		gameOverButton = new BootInt(53, 150, 96, 64);  //Меню Будувальник
		reStOverButton = new BootInt(53, 80, 96, 64);	//Выход Будувальник
		
		
		// Интанцыя для анимации конца уровня
		// #####################################################################################
		krotGierl_GameOver = new KrotGierl();
		// Placed once here; updateLevelEnd and updateGameOver only advance its animation.
		krotGierl_GameOver.position.set(140,190);
		krotGierl_GameOver.bounds.width = 120f;
		krotGierl_GameOver.bounds.height = 180f;	
		
		// Интанцыя для остальных обьектов
		this.hom = new Hom(160,32,160,64);
		this.present = new Present(360,240);

		this.runner = new Runner();
		
		this.krot = new Krot(144,100,32,32);
		this.krotGierl = new KrotGierl();
		// stata is 0 after a left step and 1 after a right step; the firing code reads it to
		// choose the x offset of spawned projectiles.
		krot.stata = 0;
		// Both clouds start at y 440, tushi at x 20 and tushiP at x 300, the edges of the ranges
		// updateRunning keeps them in.
		this.tushi = new Plamp(20,440,256,110,Assets.tusha,true);
		this.tushiP = new Plamp(300,440,256,110,Assets.tusha,true);
		tushiSp = -2;
		tushiPSp = -2;
		// Starting sky brightness; Assets.SColor gets sunSchet / 100, so 90 gives 0.9.
		sunSchet = 90;
		this.pump = new Pump(288,98,50,52);
		

		
		// Инициализация вришов
		//############################################
		this.vrags = new ArrayList<Vrag>();
		Pool.PoolObjectFactory<Vrag> factory = new Pool.PoolObjectFactory<Vrag>() {
			@Override
			public Vrag createObject() {
				// The pool calls createObject to get a fresh Vrag when it has none to reuse.
				return new Vrag();
			}
		};
		vragPool = new Pool<Vrag>(factory, 100);
		
		// Инициализация Uluna rydna
		//############################################
		this.plamps = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factoryplamp = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				// Every pooled Plamp is built at (352,512); code that takes one from a pool
				// overwrites its position before adding it to a list.
				return new Plamp(352,512,16,16,Assets.plamp,false);
			}
		};
		plampPool = new Pool<Plamp>(factoryplamp, 20);
		
		// Инициализация Ракеты
		//############################################
		this.plampRoketas = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factoryRoketa = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				return new Plamp(352,512,18,36,Assets.plampRoketa,true);
			}
		};
		plampRoketaPool = new Pool<Plamp>(factoryRoketa,20);
		
		// Инициализация ружие
		//############################################
		this.plampRujies = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factoryRujie = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				return new Plamp(352,512,10,10,Assets.plampRoketa,true);
			}
		};
		plampRujiePool = new Pool<Plamp>(factoryRujie,30);
		
		// Инициализация Вода
		//############################################
		this.plampShariks = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factorySharik = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				// Sharik bounds start at 64 by 64; the sharik loop restores this size before
				// freeing, because the level-2 spawn widens them to 96.
				return new Plamp(352,512,64,64,Assets.Sharik,true);
			}
		};
		plampSharikPool = new Pool<Plamp>(factorySharik,20);
		
		// Инициализация Вывода Січе въода
		//############################################
		this.minucMonets = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factoryminucMonet = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				return new Plamp(352,512,6,6,Assets.plamOK,true);
			}
		};
		minucMonetPool = new Pool<Plamp>(factoryminucMonet,10);
		
		// Инициализация Набраной Суммы ++
		//############################################
		this.plampOKs = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factoryOK = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				return new Plamp(352,512,10,10,Assets.plamOK,false);
			}
		};
		plampOKPool = new Pool<Plamp>(factoryOK,40);
		
		// Инициализация Набраной Сумма ++++
		//############################################
		this.plampTens = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factoryTen = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				return new Plamp(352,512,14,14,Assets.plamOK,false);
			}
		};
		plampTenPool = new Pool<Plamp>(factoryTen,30);
		
		// Инициализация взривування мольной
		//############################################
		this.plampNulls = new ArrayList<Plamp>();
		Pool.PoolObjectFactory<Plamp> factoryNull = new Pool.PoolObjectFactory<Plamp>() {
			@Override
			public Plamp createObject() {
				return new Plamp(352,512,16,16,Assets.boomNull,false);
			}
		};
		plampNullPool = new Pool<Plamp>(factoryNull,40);
		
		rand = new Random();
		// tik starts at 1, the same value it is reset to after each spawn.
		tik = 1;
		// The spendable balance, loaded from Settings.MaiGame and written back to it only when a
		// level-end choice is made.
		shYes = Settings.MaiGame;
	}

	//Игровое состояние = GAME_READY
	//##############################################################################
	public void updateReady(Camera2D2es camera) {
		// A key-down on Back leaves for the main menu at once, so touches are not processed in
		// that frame.
		List<Input.KeyEvent> KeyEvents = game.getInput().getKeyEvents();
		int len = KeyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = KeyEvents.get(i);
			if (event.type == 0) {
				if (event.keyCode == KeyEvent.KEYCODE_BACK) { // Кнопка "Назад"
					game.setScreen(new MainMenuScreen(game));
					return;	
					
				}
			}
		}
		// Следим за тачом Будувальник
		// ################################################
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Raw touch coordinates are mapped to world space before testing button rectangles.
			touchPoint.set(event.x, event.y);
			camera.touchToWorld(touchPoint);

			// A press on the start button only gives sound, vibration and the pressed look; the
			// level starts on release.
			if (event.type == 0) { // Нажата

				if (OverlapTester.pointInRectangle(
						startLevelButton.bounds, touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					startLevelButton.najata = true;
				}
			}

			if (event.type == 1) { // Кнопка отпущена
				

				// Any release clears the pressed look, even one outside the button.
				startLevelButton.najata = false;
				if (OverlapTester.pointInRectangle(
						startLevelButton.bounds, touchPoint)) {
					// LevelGameGo must run first: it sets taimGame, which the next lines divide
					// by, and also tiktak and speedVrag.
					LevelGameGo();
					runner.position.y = 130;
					
					// Integer 260 over float taimGame gives a float; level 2 with 140 seconds
					// gives about 1.857.
					yy = (260 / taimGame);
					krotGierl.stataAnim = 0;  //Базовий анимации
					krotGierl.position.set(140,22);
					
					
					// Later touches in this list are still looped over, but only the start button
					// reacts in this method.
					state = GAME_RUNNING;
			
				}
			}
		}
		
	}
	
	//Игровое состояние = GAME_RUNNING
	//##############################################################################
	public void updateRunning(Camera2D2es camera,float deltaTime) {
		
		// Reaching 30 falls sets GAME_OVER without returning, so the rest of this frame still
		// updates.
		if(this.shNo >= 30 ){
			state = GAME_OVER;
		}
		 
		// The reward bands stack: shNo 2 at level 3 passes all three tests, giving star 3 and 10*3
		// + 20*3 + 30*3 = 180 added to shYes, while shNo 5 passes only the first for star 1 and 10
		// * levelGame.
		if(taimGame <= 0){
			state = GAME_LEVEL_END;
			if(this.shNo <= 6){
				star = 1;
				shYes = shYes + (10 * levelGame);
			}
			if(this.shNo <= 4){
				star = 2;
				shYes = shYes + (20 * levelGame);
			}
			if(this.shNo <= 2){
				star = 3;
				shYes = shYes + (30 * levelGame);
			}
			// levelGame is advanced and saved immediately, so a restart from the level-end screen
			// steps it back by one.
			levelGame++;
			Settings.levelGame = levelGame;
			Settings.save(game.getFileIO());
			starPK = true;
			// The move buttons are released so they are not left pressed on the level-end screen.
			rightButton.najata = false;
			leftButton.najata = false;	
		}
		
		taimGame -= 1.0f*deltaTime;
		
		// At level 1 with tiktak 2.5, tik climbs from 1 to 2.5 in 3 seconds; at level 4 with
		// tiktak 2.4 it gets there in 0.7 seconds.
		tik += ((levelGame * deltaTime)/2);
		
		
		runner.update(deltaTime,yy);	
		
		// sondPer is set for shNo 3, 12, 18 and 20 and sondPerOne for other counts; the band
		// checks below then clear sondPer for every count inside a band, which includes 20 but not
		// 3, 12 or 18.
		switch(shNo){
		case 3:
			krotGierl.sondPer = true;
			break;
		case 12:
			krotGierl.sondPer = true;
			break;
		case 18:
			krotGierl.sondPer = true;
			break;
		case 20:
			krotGierl.sondPer = true;
			break;
		default:
			krotGierl.sondPerOne = true;
			break;
		}
		
		
		// stataAnim here still holds the previous frame's band; in band 3 the sprite creeps up by
		// 0.01, otherwise it is held at (140,22).
		if(krotGierl.stataAnim == 3){
			krotGierl.position.add(0,0.01f);
		}else{
			krotGierl.position.set(140,22);
		}
		// Falls map to bands: 0 to 2 give 0, 4 to 11 give 1, 13 to 17 give 2 and 19 to 29 give 3,
		// while 3, 12 and 18 keep the previous band; in band 3 the y is set to shNo itself, so the
		// sprite sits higher as falls grow.
		if(shNo >= 0 && shNo <3){
			krotGierl.stataAnim = 0;
			krotGierl.sondPer = false;
		}
		if(shNo >= 4 && shNo <12){
			krotGierl.stataAnim = 1;
			krotGierl.sondPer = false;
		}
		if(shNo >= 13 && shNo <18){
			krotGierl.stataAnim = 2;
			krotGierl.sondPer = false;
		}
		if(shNo >= 19 && shNo < 30){
			krotGierl.stataAnim = 3;
			krotGierl.sondPer = false;
			krotGierl.position.set(140,shNo);
		}
		krotGierl.update(deltaTime);
		
		// Сонце
		// #############################################
		tushi.update(deltaTime);
		
		// From these lines alone, tushi drifts between x 20 and 90 at 2 units per second, so one
		// pass takes 35 seconds.
		if(tushi.position.x <= 20){
			tushiSp = -2;
		}	
		if(tushi.position.x >= 90){
			tushiSp = 2;
		}	
		tushi.position.x -= tushiSp*deltaTime;
		// sunSchet moves opposite to tushi's x: from 90 at x 20 it falls to 20 at x 90, so the sky
		// gradient spans 0.2 to 0.9.
		sunSchet += tushiSp*deltaTime;
		
		//Градієнт неба
		Assets.SColor[0] = sunSchet/100;
		Assets.SColor[1] = sunSchet/100;
		Assets.SColor[2] = sunSchet/100;
		
		// Звуки погоди
		// ################################################
		if(sunSchet <= 40){
			if(rand.nextInt(100) >= 99){
				Assets.playSoundPri(Assets.gromSound, 0.05f, 1);		//Гром
				Assets.SColor[0] =1;
				Assets.SColor[1] =1;
				Assets.SColor[2] =1;
			}
			if(rand.nextInt(150) < 1){
				Assets.playSoundPri(Assets.gromrockatiSound,0.3f,1);	//Гром з ракаті
			}
		}
		
		// Wrapping stateTime keeps the cloud animation time below 6.
		if(tushi.stateTime >= 6){
			tushi.stateTime = 0;
		}
		tushiP.update(deltaTime);
		
		// tushiP swings between x 230 and 300, starting at 300 and heading left.
		if(tushiP.position.x >= 300){
			tushiPSp = -2;
		}
		if(tushiP.position.x <= 230){
			tushiPSp = 2;
		}	
		tushiP.position.x += tushiPSp*deltaTime;
		
		if(tushiP.stateTime >= 6){
			tushiP.stateTime = 0;
		}
		
		// Погода
		// ##################################################
		
		present.update(deltaTime);
		//####################################################
		
		// Прорушаваня мольні
		// ################################################
		int lenNull = plampNulls.size();
		// A burst is freed once its animation reaches the last key frame of Assets.boomNull; its
		// bounds go back to 16 because some spawns enlarge them to 64.
		for(int nu = 0; nu < lenNull; nu++){
			Plamp nul= plampNulls.get(nu);
			nul.update(deltaTime);
			if(nul.animation.frameNumber >= Assets.boomNull.keyFrames.length-1){
				nul.stateTime = 0;
				nul.bounds.width = 16;
				nul.bounds.height = 16;
				plampNulls.remove(nu);
				plampNullPool.free(nul);
				// The length is reread after remove so the loop bound follows the shrunk list.
				lenNull = plampNulls.size();
			}
		}
		
		// Иницымация Набраной Сумма з шарика
		// ################################################
		int lenmin = minucMonets.size();
		// Each coin rises 25 units per second and is freed once 48 units from its start (X0,Y0),
		// about 1.92 seconds, leaving a burst where it ended.
		for(int mi = 0; mi < lenmin; mi++){
			Plamp minucMonet= minucMonets.get(mi);
			minucMonet.update(deltaTime);
			minucMonet.position.add(0,25*deltaTime);
			if(minucMonet.position.dist(minucMonet.X0,minucMonet.Y0) >= 48){
				minucMonet.stateTime = 0;
				minucMonet.state = 0;
				minucMonets.remove(mi);
				minucMonetPool.free(minucMonet);
				lenmin = minucMonets.size();
				//-----------------------------------------------------
				Plamp nul = plampNullPool.newObject();
				nul.position.x = minucMonet.position.x;
				nul.position.y = minucMonet.position.y;
				nul.stateTime = 0;
				plampNulls.add(nul);
			}
		}
		
		// Цикл вирвишев
		//####################################################
		
		if(tik >= tiktak ){
			tik = 1;
			vrataInput();
		}
		
		// TwoVrag runs after the sky update, so vrag bounds use this frame's SColor.
		TwoVrag(deltaTime);	
		
		int lenPlamp = plamps.size();
		// Landing splashes made by TwoVrag are freed at the last key frame of Assets.plamp.
		for(int pl = 0; pl < lenPlamp; pl++){
			Plamp pk = plamps.get(pl);
			pk.update(deltaTime);
			if(pk.animation.frameNumber >= Assets.plamp.keyFrames.length-1){
				pk.stateTime = 0;
				plamps.remove(pl);
				plampPool.free(pk);
				lenPlamp = plamps.size();
			}
		}
		
		// Input is read after TwoVrag, so a step made here is seen by vrag catches only next
		// frame; Back sets GAME_PAUSED inside it while the rest of this method still runs.
		UpdateBoot(camera);
		
		// Паска счетчика Игрока
		//##################################################
		if(shYes > 5 && shNo > 0){
			oll = true;
		}
		// Once started, draining goes on while both shYes and shNo stay above 0, whichever of them
		// runs out first stopping it.
		if(oll == true){ 
			if(shYes > 0){
				if(shNo > 0){
					shYes -= 1.0f*deltaTime;
					konvertor += 1.0f*deltaTime;
				}else{
					oll = false;
				}
			}else{			
				oll = false;
			}
		}

		
		pump.update(deltaTime);
		// Вывод Набраной Сумма
		// #################################################
		if(konvertor >= 5){
			Plamp minucMonet = minucMonetPool.newObject();
			minucMonet.position.x = pump.position.x;
			minucMonet.position.y = pump.position.y;
			minucMonet.stateTime = 0;
			minucMonet.X0 = pump.position.x;
			minucMonet.Y0 = pump.position.y;
			minucMonets.add(minucMonet);
			this.shNo -= 1;
			konvertor =0;	
			oll = false;
		}
		// Иницымация Набраной Сумма 
		// ################################################
		int lenOK = plampOKs.size();
		// Score effects for ordinary catches are freed at the last key frame of Assets.plamOK.
		for(int po = 0; po < lenOK; po++){
			Plamp ok= plampOKs.get(po);
			ok.update(deltaTime);
			if(ok.animation.frameNumber >= Assets.plamOK.keyFrames.length-1){
				ok.stateTime = 0;
				plampOKs.remove(po);
				plampOKPool.free(ok);
				lenOK = plampOKs.size();
			}
		}
		
		// Иницымация Набраной Сумма ++
		//################################################
		int lenTen = plampTens.size();
		// Bonus catch effects end on the same key frame count as the ordinary ones.
		for(int to = 0; to < lenTen; to++){
			Plamp ten= plampTens.get(to);
			ten.update(deltaTime);
			if(ten.animation.frameNumber >= Assets.plamOK.keyFrames.length-1){
				plampTens.remove(to);
				plampTenPool.free(ten);
				lenTen = plampTens.size();
			}
		}
		
		// Иницымация Ракет
		// ################################################
		int lenp = plampRoketas.size();
		// Rockets rise 25 units per second from krot, and between y 240 and 250 take a blast
		// circle sized by Settings.Roketa (1 gives 30, 2 gives 60, 3 gives 80, 4 gives 100, other
		// values 30) that removes every vrag it overlaps; the 10-unit band lasts about 0.4
		// seconds, so the test repeats on each frame in it.
		for(int p = 0; p < lenp; p++){
			Plamp plampRoketa= plampRoketas.get(p);
			plampRoketa.update(deltaTime);
			plampRoketa.position.add(0,25*deltaTime);
			if(plampRoketa.position.y > 240 && plampRoketa.position.y < 250 ){
				switch(Settings.Roketa){
				case 1:
					plampRoketa.circleRoketa.radius =30;
					break;
				case 2:
					plampRoketa.circleRoketa.radius =60;
					break;
				case 3:
					plampRoketa.circleRoketa.radius =80;
					break;
				case 4:
					plampRoketa.circleRoketa.radius =100;
					break;
				default:
					plampRoketa.circleRoketa.radius =30;	
				}
				// The circle follows the rocket while in the band, and state is 1 there and set
				// back to 0 when the rocket is freed.
				plampRoketa.circleRoketa.center.set(plampRoketa.position);				
				plampRoketa.state = 1;
				
				
				int lenv = vrags.size();
				// Each hit vrag leaves a burst at its position and goes back to vragPool.
				for(int i = 0; i < lenv; i++){
					Vrag vr = vrags.get(i);
					if(OverlapTester.overlapCircleRectangle(plampRoketa.circleRoketa, vr.bounds)){
						Plamp nul = plampNullPool.newObject();
						nul.position.x = vr.position.x;
						nul.position.y = vr.position.y;
						nul.stateTime = 0;
						plampNulls.add(nul);
						vrags.remove(i);
						vragPool.free(vr);
						lenv = vrags.size();
					}
				}
				
			}			
			// Above y 250 the rocket plays the explosion sound and is freed with stateTime and
			// state cleared for reuse.
			if(plampRoketa.position.y > 250){
				Assets.playSound(Assets.explosionSound, 0.2f);
				plampRoketa.stateTime = 0;
				plampRoketa.state = 0;
				plampRoketas.remove(p);
				plampRoketaPool.free(plampRoketa);
				lenp = plampRoketas.size();
			}
		}
		
		// Иницымация Руження
		// ################################################
		
		int lenR = plampRujies.size();
		for(int p = 0; p < lenR; p++){
			Plamp plampRujie= plampRujies.get(p);
			plampRujie.update(deltaTime);		
			// Bullets move and hit only below y 380: below speed 45 they gain 45 per second upward
			// plus their X_Naprovlenie sideways push, and above 50 they gain 50 per second.
			if(plampRujie.position.y < 380){
				if(plampRujie.velocity.len() < 45){
					plampRujie.velocity.add(plampRujie.X_Naprovlenie*deltaTime, 45*deltaTime);
				}
				if(plampRujie.velocity.len() >50){
					plampRujie.velocity.add(plampRujie.X_Naprovlenie*deltaTime, 50*deltaTime);
				}
				// Subtracting the negated velocity adds velocity * deltaTime to the position.
				plampRujie.position.sub(-plampRujie.velocity.x*deltaTime, -plampRujie.velocity.y*deltaTime);
				// Bounds are recentred on the new position before the rectangle test, so hits use
				// this frame's position.
				plampRujie.bounds.lowerLeft.set(plampRujie.position).sub(plampRujie.bounds.width*0.5f, plampRujie.bounds.height*0.5f);
				
				// Тест на паразитовку
				
				int lenv = vrags.size();
				for(int i = 0; i < lenv; i++){
					Vrag vr = vrags.get(i);
					
					if(OverlapTester.overlapRectangles(plampRujie.bounds, vr.bounds)){
						Plamp nul = plampNullPool.newObject();
						nul.position.x = vr.position.x;
						nul.position.y = vr.position.y;
						nul.stateTime = 0;
						plampNulls.add(nul);
						vrags.remove(i);
						vragPool.free(vr);
						lenv = vrags.size();
						Assets.playSound(Assets.nuulllSound, 0.1f);
					}
				}
			}			
			// Above y 380 the bullet is freed with its sideways push reset to 0, so a reused one
			// starts straight.
			if(plampRujie.position.y > 380){
				plampRujie.stateTime = 0;
				plampRujie.X_Naprovlenie = 0f;
				plampRujies.remove(p);
				plampRujiePool.free(plampRujie);
				lenR = plampRujies.size();
			}
		}
		
		
		// Иницымация шариков
		// ################################################
		int lensh = plampShariks.size();
		// Shariks rise 6 units per second, and between y 40 and 320 they carry a circle centred on
		// them, radius 42 for Settings.Sharik 2 and 28 otherwise, that clears every vrag it
		// overlaps.
		for(int p = 0; p < lensh; p++){
			Plamp plampSharik= plampShariks.get(p);
			plampSharik.update(deltaTime);		
			plampSharik.position.add(0,6*deltaTime);
			if(plampSharik.position.y > 40 && plampSharik.position.y <320){  
				
				switch(Settings.Sharik){
				case 1:	
					plampSharik.circleSharik.radius =28;
					break;
				case 2:
					plampSharik.circleSharik.radius =42;
					break;
				default:
					plampSharik.circleSharik.radius =28;		
				}
				plampSharik.circleSharik.center.set(plampSharik.position);				
								
				int lenv = vrags.size();
				for(int i = 0; i < lenv; i++){
					Vrag vr = vrags.get(i);
				
					if(OverlapTester.overlapCircleRectangle(plampSharik.circleSharik, vr.bounds)){
						Assets.playSound(Assets.nuulllSound, 0.1f);
						Plamp nul = plampNullPool.newObject();
						nul.position.x = vr.position.x;
						nul.position.y = vr.position.y;
						nul.stateTime = 0;
						plampNulls.add(nul);
						vrags.remove(i);
						vragPool.free(vr);
						lenv = vrags.size();
					}
				}
			}		
			
			// Truncated y 289 restarts the animation and 290 sets state 1; at 6 units per second
			// each whole-number step lasts several frames, so these fire on each of them.
			if((int)plampSharik.position.y == 289){
				plampSharik.stateTime = 0;
			}
			if((int)plampSharik.position.y == 290){
				plampSharik.state = 1;
			}
			// With state 1 and y above 305 the sharik is freed with bounds back to 64, undoing the
			// 96 of a level-2 spawn.
			if(plampSharik.state == 1 && plampSharik.position.y > 305){ 	
				plampSharik.stateTime = 0;
				plampSharik.state = 0;
				plampSharik.bounds.width = 64;
				plampSharik.bounds.height = 64;
				plampShariks.remove(p);
				plampSharikPool.free(plampSharik);
				lensh = plampShariks.size();
			}
		}
		// Анимация Ифектов
		// с Крота
		//#################################################
		if(krot.ifekt){
			present.stateTime = 0;
			present.position.x = krot.position.x;
			present.position.y = krot.position.y;
			krot.ifekt = false;
			Assets.playSoundPri(Assets.ifektSound, 0.01f, 1);
		}
		//####################################################
		krot.update(deltaTime, this);
		
		// Actions run only while krot.LOOPING is false, which a purchase in UpdateBoot sets; while
		// it is false, presses in UpdateBoot are ignored.
		if(!krot.LOOPING){
			// Друга выичисла
			// ####################################################
			if(Settings.Roketa > 0 && Settings.Roketa < 5){     // New Multitach
				if(LOOPING_NORoketa){
					rightButton.najata = true;
					leftButton.najata = true;
					sopRocketButton.najata = true;
					sopRujieButton.najata = true;
					sopSharikButton.najata = true;
					if(krot.animation.frameNumber == Assets.krot6.keyFrames.length/2){
						Plamp plampRoketa = plampRoketaPool.newObject();
						plampRoketa.position.x = krot.position.x;
						plampRoketa.position.y = krot.position.y;
						plampRoketa.stateTime = 0;
						plampRoketas.add(plampRoketa);
						// Clearing the flag inside the frame test fires one rocket per purchase
						// even if that frame number lasts several updates.
						LOOPING_NORoketa = false;
					}
				}
				if(krot.animation.frameNumber == Assets.krot6.keyFrames.length-2){	// new MultiTouch
					rightButton.najata = false;
					leftButton.najata = false;
					sopRocketButton.najata = false;
					sopRujieButton.najata = false;
					sopSharikButton.najata = false;
				}
			}
			//------------------------------------------
			if(Settings.Rujie > 0 && Settings.Rujie < 4){  // Ifekt Ружие
				if(LOOPING_NORujie){
					rightButton.najata = true;					// New MultiTouch
					leftButton.najata = true;
					sopRocketButton.najata = true;
					sopRujieButton.najata = true;
					sopSharikButton.najata = true;
					// The firing frame is length / 2 - 2 of Assets.krot6, while the release below
					// reads Assets.krot8.
					if(krot.animation.frameNumber == Assets.krot6.keyFrames.length/2-2){
						Assets.playSound(Assets.explosionSound,0.2f);
						switch(Settings.Rujie){
						case 1:		
							if(krot.stata == 0){
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x + 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x +2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
							}else{
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x - 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x - 2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
							}
							break;
						case 2:
							if(krot.stata == 0){
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x + 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x + 2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
								//-------------------
								Plamp plampRujie2 = plampRujiePool.newObject();
								plampRujie2.position.x = krot.position.x + 2;
								plampRujie2.position.y = krot.position.y + 23;
								plampRujie2.stateTime = 0;
								plampRujie2.X_Naprovlenie = -5.0f;
								plampRujies.add(plampRujie2);
								//-------------------
								Plamp plampRujie3 = plampRujiePool.newObject();
								plampRujie3.position.x = krot.position.x + 2;
								plampRujie3.position.y = krot.position.y + 23;
								plampRujie3.stateTime = 0;
								plampRujie3.X_Naprovlenie = 5.0f;
								plampRujies.add(plampRujie3);
							}else{
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x - 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x - 2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
								//-------------------
								Plamp plampRujie2 = plampRujiePool.newObject();
								plampRujie2.position.x = krot.position.x - 2;
								plampRujie2.position.y = krot.position.y + 23;
								plampRujie2.stateTime = 0;
								plampRujie2.X_Naprovlenie = -5.0f;
								plampRujies.add(plampRujie2);
								//-------------------
								Plamp plampRujie3 = plampRujiePool.newObject();
								plampRujie3.position.x = krot.position.x - 2;
								plampRujie3.position.y = krot.position.y + 23;
								plampRujie3.stateTime = 0;
								plampRujie3.X_Naprovlenie = 5.0f;
								plampRujies.add(plampRujie3);
							}
							break;
						case 3:
							if(krot.stata == 0){
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x + 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x + 2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
								//-------------------
								Plamp plampRujie2 = plampRujiePool.newObject();
								plampRujie2.position.x = krot.position.x + 2;
								plampRujie2.position.y = krot.position.y + 23;
								plampRujie2.stateTime = 0;
								plampRujie2.X_Naprovlenie = -5.0f;
								plampRujies.add(plampRujie2);
								//-------------------
								Plamp plampRujie3 = plampRujiePool.newObject();
								plampRujie3.position.x = krot.position.x + 2;
								plampRujie3.position.y = krot.position.y + 23;
								plampRujie3.stateTime = 0;
								plampRujie3.X_Naprovlenie = 5.0f;
								plampRujies.add(plampRujie3);
								//-------------------
								Plamp plampRujie4 = plampRujiePool.newObject();
								plampRujie4.position.x = krot.position.x + 2;
								plampRujie4.position.y = krot.position.y + 23;
								plampRujie4.stateTime = 0;
								plampRujie4.X_Naprovlenie = -10f;
								plampRujies.add(plampRujie4);
								//-------------------
								Plamp plampRujie5 = plampRujiePool.newObject();
								plampRujie5.position.x = krot.position.x + 2;
								plampRujie5.position.y = krot.position.y + 23;
								plampRujie5.stateTime = 0;
								plampRujie5.X_Naprovlenie = 10f;
								plampRujies.add(plampRujie5);
							}else{
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x - 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x - 2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
								//-------------------
								Plamp plampRujie2 = plampRujiePool.newObject();
								plampRujie2.position.x = krot.position.x - 2;
								plampRujie2.position.y = krot.position.y + 23;
								plampRujie2.stateTime = 0;
								plampRujie2.X_Naprovlenie = -5.0f;
								plampRujies.add(plampRujie2);
								//-------------------
								Plamp plampRujie3 = plampRujiePool.newObject();
								plampRujie3.position.x = krot.position.x - 2;
								plampRujie3.position.y = krot.position.y + 23;
								plampRujie3.stateTime = 0;
								plampRujie3.X_Naprovlenie = 5.0f;
								plampRujies.add(plampRujie3);
								//-------------------
								Plamp plampRujie4 = plampRujiePool.newObject();
								plampRujie4.position.x = krot.position.x - 2;
								plampRujie4.position.y = krot.position.y + 23;
								plampRujie4.stateTime = 0;
								plampRujie4.X_Naprovlenie = -10f;
								plampRujies.add(plampRujie4);
								//-------------------
								Plamp plampRujie5 = plampRujiePool.newObject();
								plampRujie5.position.x = krot.position.x - 2;
								plampRujie5.position.y = krot.position.y + 23;
								plampRujie5.stateTime = 0;
								plampRujie5.X_Naprovlenie = 10f;
								plampRujies.add(plampRujie5);
							}
							break;
						default:
							if(krot.stata == 0){
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x + 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x + 2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
							}else{
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x - 2;
								nul.position.y = krot.position.y + 23;
								nul.bounds.width = 16f;
								nul.bounds.height = 16f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampRujie = plampRujiePool.newObject();
								plampRujie.position.x = krot.position.x - 2;
								plampRujie.position.y = krot.position.y + 23;
								plampRujie.stateTime = 0;
								plampRujie.X_Naprovlenie = 0f;
								plampRujies.add(plampRujie);
							}
						}
						// Cleared inside the frame test so one volley fires per purchase.
						LOOPING_NORujie = false;
					}
				}
				
				// At this frame the effect replays on krot and all five buttons lose their pressed
				// look.
				if(krot.animation.frameNumber == Assets.krot8.keyFrames.length-2){
					present.stateTime = 0;
					present.position.x = krot.position.x;
					present.position.y = krot.position.y;
					Assets.playSoundPri(Assets.ifektSound, 0.01f, 1);
					rightButton.najata = false;
					leftButton.najata = false;
					sopRocketButton.najata = false;
					sopRujieButton.najata = false;
					sopSharikButton.najata = false;					
				}
			}	
			//-------------------------------------------------
			//main Логика Шарик
			if(Settings.Sharik > 0 && Settings.Sharik < 3){
				if(LOOPING_NOSharik){
					rightButton.najata = true;
					leftButton.najata = true;
					sopRocketButton.najata = true;
					sopRujieButton.najata = true;
					sopSharikButton.najata = true;
					if(krot.animation.frameNumber == Assets.krot7.keyFrames.length-3){
						switch(Settings.Sharik){
						// Level 1 places the sharik 16 units to the side, -16 when stata is 0 and
						// +16 otherwise; level 2 centres it on krot with 96 by 96 bounds, and both
						// add a 64 by 64 burst at the spawn point.
						case 1:	
							if(krot.stata == 0){			
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x-16;
								nul.position.y = krot.position.y;
								nul.bounds.width = 64f;
								nul.bounds.height = 64f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampSharik = plampSharikPool.newObject();
								plampSharik.position.x = krot.position.x-16;
								plampSharik.position.y = krot.position.y;
								plampSharik.stateTime = 0;
								plampShariks.add(plampSharik);
								//-------------------
							}else{
								Plamp nul = plampNullPool.newObject();
								nul.position.x = krot.position.x+16;
								nul.position.y = krot.position.y;
								nul.bounds.width = 64f;
								nul.bounds.height = 64f;
								nul.stateTime = 0;
								plampNulls.add(nul);
								//-------------------
								Plamp plampSharik = plampSharikPool.newObject();
								plampSharik.position.x = krot.position.x+16;
								plampSharik.position.y = krot.position.y;
								plampSharik.stateTime = 0;
								plampShariks.add(plampSharik);
								//-------------------
							}
							break;
						case 2: {
							Plamp nul = plampNullPool.newObject();
							nul.position.x = krot.position.x;
							nul.position.y = krot.position.y;
							nul.bounds.width = 64f;
							nul.bounds.height = 64f;
							nul.stateTime = 0;
							plampNulls.add(nul);
							//-------------------
							Plamp plampSharik = plampSharikPool.newObject();
							plampSharik.position.x = krot.position.x;
							plampSharik.position.y = krot.position.y;
							plampSharik.bounds.width = 96f;
							plampSharik.bounds.height = 96f;
							plampSharik.stateTime = 0;
							plampShariks.add(plampSharik);
							//-------------------
							break;
						}
						default:	
							if(krot.stata == 0){
							
							Plamp nul = plampNullPool.newObject();
							nul.position.x = krot.position.x-16;
							nul.position.y = krot.position.y;
							nul.bounds.width = 64f;
							nul.bounds.height = 64f;
							nul.stateTime = 0;
							plampNulls.add(nul);
							//-------------------
							Plamp plampSharik = plampSharikPool.newObject();
							plampSharik.position.x = krot.position.x-16;
							plampSharik.position.y = krot.position.y;
							plampSharik.stateTime = 0;
							plampShariks.add(plampSharik);
							//-------------------
							}else{						
							Plamp nul = plampNullPool.newObject();
							nul.position.x = krot.position.x+16;
							nul.position.y = krot.position.y;
							nul.bounds.width = 64f;
							nul.bounds.height = 64f;
							nul.stateTime = 0;
							plampNulls.add(nul);
							//-------------------
							Plamp plampSharik = plampSharikPool.newObject();
							plampSharik.position.x = krot.position.x+16;
							plampSharik.position.y = krot.position.y;
							plampSharik.stateTime = 0;
							plampShariks.add(plampSharik);
							//-------------------
							}
						}
						// Cleared inside the frame test so only one sharik spawns per purchase.
						LOOPING_NOSharik = false;
					}
				}
				// One frame after the spawn frame the effect replays and the buttons are released.
				if(krot.animation.frameNumber == Assets.krot7.keyFrames.length-2){
					present.stateTime = 0;
					present.position.x = krot.position.x;
					present.position.y = krot.position.y;
					Assets.playSoundPri(Assets.ifektSound, 0.01f, 1);
					rightButton.najata = false;
					leftButton.najata = false;
					sopRocketButton.najata = false;
					sopRujieButton.najata = false;
					sopSharikButton.najata = false;					
				}
			}
		}	
	}

	//Игровое состояние = GAME_PAUSED
	//##############################################################################
	public void updatePaused(Camera2D2es camera){
		// Back leaves for the main menu from pause as well.
		List<Input.KeyEvent> KeyEvents = game.getInput().getKeyEvents();
		int len = KeyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = KeyEvents.get(i);
			if (event.type == 0) {
				if (event.keyCode == KeyEvent.KEYCODE_BACK) { // Кнопка "Назад"
					game.setScreen(new MainMenuScreen(game));
					return;	
					
				}
			}
		}
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			camera.touchToWorld(touchPoint);

			// Presses only give feedback; the choice is acted on at release.
			if (event.type == 0) {// Нажата пауза

				if (OverlapTester.pointInRectangle(resumeButton.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					resumeButton.najata = true;
				}

				if (OverlapTester.pointInRectangle(quitButton.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					quitButton.najata = true;
				}
			}

			if (event.type == 1) {// Кнопка отпущена
				// A release over resume returns to running, and one over quit goes to the main
				// menu.
				if (OverlapTester.pointInRectangle(resumeButton.bounds,
						touchPoint)) {
					resumeButton.najata = false;
					state = GAME_RUNNING;
					return;
				}

				if (OverlapTester.pointInRectangle(quitButton.bounds,
						touchPoint)) {
					quitButton.najata = false;

					game.setScreen(new MainMenuScreen(game));
					return;
				}
			}
		}		
	}

	//Игровое состояние = GAME_LEVEL_END
	//##############################################################################
	public void updateLevelEnd(Camera2D2es camera,float deltaTime) {
		// Runs every frame in this state: krotGierl is reset, every remaining vrag goes back to
		// the pool, all buttons are released and all ten gates reopened, so the next level starts
		// from a clear field.
		krotGierl.stataAnim = 0;  //Базовий анимации
		krotGierl.position.set(140,22);
		
		int lenv = vrags.size();
		for (int ii = 0; ii < lenv; ii++) {
			Vrag vr = vrags.get(ii);
			vragPool.free(vr);
		}
		// removeAll with the list itself empties it after each element has gone back to vragPool.
		vrags.removeAll(vrags);
		rightButton.najata = false;
		leftButton.najata = false;
		sopRocketButton.najata = false;
		sopRujieButton.najata = false;
		sopSharikButton.najata = false;
		sopKoromicloButton.najata = false;
		vrata1 = true;
		vrata2 = true;
		vrata3 = true;
		vrata4 = true;
		vrata5 = true;
		vrata6 = true;
		vrata7 = true;
		vrata8 = true;
		vrata9 = true;
		vrata10 = true;
		// starIF rises by 3 per frame and wraps after passing 32, at 33, which takes 11 frames;
		// after three wraps, 33 frames in all, starPK is cleared and the next frame zeroes both
		// counters.
		if(starPK){
			starIF= starIF+3;
		}else{
			starIF = 0;
			starIFK= 0;
		}
		if(starIF > 32){
			starIFK++;
			starIF = 0;
			if(starIFK >= 3){
				starPK = false;
			}
		}
		// Back stores the whole part of shYes in Settings.MaiGame before leaving, so 37.8 becomes
		// 37.
		List<Input.KeyEvent> KeyEvents = game.getInput().getKeyEvents();
		int len = KeyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = KeyEvents.get(i);
			if (event.type == 0) {
				if (event.keyCode == KeyEvent.KEYCODE_BACK) { // Кнопка "Назад"
					game.setScreen(new MainMenuScreen(game));
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					Settings.MaiGame = (int) shYes;
					return;	
				}
			}
		}
		
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			camera.touchToWorld(touchPoint);
			
			if(event.type != 0){

				// Each button hit plays feedback, marks the button and returns, so one event acts
				// on at most one button.
				if (OverlapTester.pointInRectangle(nextLevelButton.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					nextLevelButton.najata = true;
					return;
				}

				if (OverlapTester.pointInRectangle(menuButton.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					menuButton.najata = true;
					return;
				}
				if (OverlapTester.pointInRectangle(SBounds.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					SBounds.najata = true;
					return;
				}
				if (OverlapTester.pointInRectangle(reStartButton.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					reStartButton.najata = true;
					return;
				}			
			}
			if(event.type != 1){
				
				if (OverlapTester.pointInRectangle(nextLevelButton.bounds,
						touchPoint)) {
					// Next level keeps the advanced levelGame and the rewards already added,
					// stores shYes, and resets the fall count, stars and krot before waiting for
					// the start button.
					nextLevelButton.najata = false;
					this.shNo = 0;
					Settings.MaiGame = (int) shYes;
					star = 0;
					krot.stateTime = 0;
					krot.statNull = 1;
					state = GAME_READY;

					return;
				}
				
				if (OverlapTester.pointInRectangle(menuButton.bounds,
						touchPoint)) {
					Settings.MaiGame = (int) shYes;
					menuButton.najata = false;
					game.setScreen(new MainMenuScreen(game));
					return;
				}
				if (OverlapTester.pointInRectangle(SBounds.bounds,
						touchPoint)) {
					SBounds.najata = false;
					Settings.MaiGame = (int) shYes;
					game.setScreen(new SopengScreen(game));
					return;
				}
				if (OverlapTester.pointInRectangle(reStartButton.bounds,
						touchPoint)) {
					reStartButton.najata = false;
					this.shNo = 0;
					
					shYes = Settings.MaiGame;
					
					star = 0;
					levelGame--;
					state = GAME_READY;

					return;
				}				
			}		
		}
			// The end-of-level animation advances only on frames that did not return early.
			krotGierl_GameOver.updateGoot(deltaTime);				
	}
	
	//Игровое состояние = GAME_OVER
	//##############################################################################
	public void updateGameOver(Camera2D2es camera, float deltaTime) {
		
		// Same per-frame cleanup as updateLevelEnd: vrags pooled and cleared, buttons released,
		// gates reopened.
		krotGierl.stataAnim = 0;  //Базовий анимации
		krotGierl.position.set(140,22);
		
		
		int lenv = vrags.size();
		for (int ii = 0; ii < lenv; ii++) {
			Vrag vr = vrags.get(ii);
			vragPool.free(vr);
		}
		vrags.removeAll(vrags);
		//Пауз очищуєма
		rightButton.najata = false;
		leftButton.najata = false;
		sopRocketButton.najata = false;
		sopRujieButton.najata = false;
		sopSharikButton.najata = false;
		sopKoromicloButton.najata = false;
		vrata1 = true;
		vrata2 = true;
		vrata3 = true;
		vrata4 = true;
		vrata5 = true;
		vrata6 = true;
		vrata7 = true;
		vrata8 = true;
		vrata9 = true;
		vrata10 = true;
		
		List<Input.KeyEvent> KeyEvents = game.getInput().getKeyEvents();
		int len = KeyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = KeyEvents.get(i);
			if (event.type == 0) {
				if (event.keyCode == KeyEvent.KEYCODE_BACK) { // Кнопка "Назад"
					game.setScreen(new MainMenuScreen(game));
					return;	
					
				}
			}
		}
		
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			camera.touchToWorld(touchPoint);
			
			// Presses on menu or restart give feedback and mark the button; the action waits for
			// the release.
			if(event.type == 0){

				if (OverlapTester.pointInRectangle(gameOverButton.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					gameOverButton.najata = true;
					return;
				}
			
				if (OverlapTester.pointInRectangle(reStOverButton.bounds,
						touchPoint)) {
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					reStOverButton.najata = true;
					return;
				}		
			}
			

			
			if(event.type == 1){
				// Any release clears both pressed flags before the hit tests.
				gameOverButton.najata = false;
				reStOverButton.najata = false;
				
				if (OverlapTester.pointInRectangle(reStOverButton.bounds,
						touchPoint)) {
					reStartButton.najata = false;
					this.shNo = 0;
					
					shYes = Settings.MaiGame;
					
					star = 0;
					krot.stateTime = 0;
					krot.statNull = 1;
					state = GAME_READY;
					return;
				}				
				
				
				if (OverlapTester.pointInRectangle(gameOverButton.bounds,
						touchPoint)) {
					game.setScreen(new MainMenuScreen(game));
					return;
				}		
			}		
		}
			// The game-over animation advances only when no event returned early.
			krotGierl_GameOver.updateMenu(deltaTime);	
	}
	
	
	//###################################################################
	//Тут якраз и вода таже * продолжение основной програмы*
	//###################################################################
	
	private void LevelGameGo(){
		
		// Each level sets the spawn threshold tiktak, the vrag speed and the level length in
		// seconds: levels 1 to 12 step tiktak from 2.5 down to 1.9, speed from 14 to 21 and time
		// from 80 to 240, and every other value, 13 and above as well as 0 or negatives, gets 1.8,
		// 22 and 250.
		switch(levelGame) {
		   case 1: 
		      tiktak = 2.5f;
			  speedVrag = 14f;
			  taimGame = 80;
		      break; // выход из switch
		   case 2:
		      tiktak = 2.5f;
			  speedVrag = 15f;
			  taimGame = 140;
		      break; 
		   case 3:
		      tiktak = 2.4f;
			  speedVrag = 15f;
			  taimGame = 150;
		      break;
		   case 4:
		      tiktak = 2.4f;
			  speedVrag = 16f;
			  taimGame = 160;
		      break;
		   case 5:
			  tiktak = 2.2f;
			  speedVrag = 16f;
			  taimGame = 170;
		      break;
		   case 6:
		      tiktak = 2.2f;
			  speedVrag = 17f;
			  taimGame = 180;
		      break;
		   case 7:
		      tiktak = 2.1f;
			  speedVrag = 17f;
			  taimGame = 190;
		      break;
		   case 8: 
		      tiktak = 2.1f;
			  speedVrag = 18f;
			  taimGame = 200;
		      break;
		   case 9: 
		      tiktak = 2.0f;
			  speedVrag = 19f;
			  taimGame = 210;
		      break;
		   case 10: 
		      tiktak = 2.0f;
			  speedVrag = 19f;
			  taimGame = 220;
		      break;
		   case 11: 
		      tiktak = 1.9f;
			  speedVrag = 20f;
			  taimGame = 230;
		      break;
		   case 12: 
		      tiktak = 1.9f;
			  speedVrag = 21f;
			  taimGame = 240;
		      break;

		   default : 
				tiktak = 1.8f;
				speedVrag = 22f;
				taimGame = 250;}
		
	}
	 
	/**
	 * Makes two spawn tries, each picking one of ten gates with rand.nextInt(10) and spawning only
	 * if that gate is free, so both tries may pick the same gate and the second then adds nothing.
	 */
	private void vrataInput(){

		int lenv = 2;
		for (int i = 0; i < lenv; i++) {
			// Выбор случайных свободных ворот для нового врага
			switch (rand.nextInt(10)) {
			//###### 1 vrage######
			case 0:
				if (vrata1) {
					// Gate n spawns at x 16 + 32 * (n - 1) and y 432, so gate 1 is at 16 and gate
					// 10 at 304; vrataOutput is given the gate number, and TwoVrag reopens gates
					// by outVrataNO.
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(16, 432);
					vrag.vrataOutput(1);
					// stateBONUS is 0 to 29, and only 1, 2 and 3 make a catch worth 3 instead of
					// 1, a 3-in-30 chance.
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata1 = false;
				}
				break;
			//###### 2 vrage######
			case 1:
				if (vrata2) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(48, 432);
					vrag.vrataOutput(2);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata2 = false;
				}
				break;
			//###### 3 vrage######
			case 2:
				if (vrata3) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(80, 432);
					vrag.vrataOutput(3);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata3 = false;
				}
				break;
			//###### 4 vrage######
			case 3:
				if (vrata4) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(112, 432);
					vrag.vrataOutput(4);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata4 = false;
				}
				break;
			//###### 5 vrage######
			case 4:
				if (vrata5) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(144, 432);
					vrag.vrataOutput(5);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata5 = false;
				}
				break;
			//###### 6 vrage######
			case 5:
				if (vrata6) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(176, 432);
					vrag.vrataOutput(6);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata6 = false;
				}
				break;
			//###### 7 vrage######
			case 6:
				if (vrata7) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(208, 432);
					vrag.vrataOutput(7);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata7 = false;
				}
				break;
			//###### 8 vrage######
			case 7:
				if (vrata8) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(240, 432);
					vrag.vrataOutput(8);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata8 = false;
				}
				break;
			//###### 9 vrage######
			case 8:
				if (vrata9) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(272, 432);
					vrag.vrataOutput(9);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata9 = false;
				}
				break;				
			//###### 10 vrage######
			case 9:
				if (vrata10) {
					Vrag vrag = vragPool.newObject();
					vrag.stat = 1;
					vrag.velocity.y = 0;
					vrag.position.set(304, 432);
					vrag.vrataOutput(10);
					vrag.stateBONUS = rand.nextInt(30);
					vrags.add(vrag);
					vrata10 = false;
				}
				break;
			}
		}	
	}
	
	/**
	 * Moves each vrag, sizes its bounds, reopens its gate once low enough, and ends it either as a
	 * fall below y 70 or as a catch by krot below y 170.
	 */
	private void TwoVrag(float deltaTime){
		
		int lenv = vrags.size();
		for (int i = 0; i < lenv; i++) {
			Vrag vr = vrags.get(i);
			// accel.y is set to 5 on every frame before Vrag.update, which also receives the level
			// speed.
			vr.accel.y = 5;
			vr.update(deltaTime, speedVrag);
			
			// Bounds grow with sky brightness: SColor[0] 0.9 gives 19.95 by 34.95, and a thunder
			// flash at 1 gives 20.5 by 35.5.
			vr.bounds.width = 15+Assets.SColor[0] * 5.5f;
			vr.bounds.height = 30+ Assets.SColor[0] * 5.5f;
			
			// Once speed passes speedVrag + 5, 19 at level 1, velocity.y is replaced with
			// speedVrag * deltaTime.
			if (vr.velocity.len() > speedVrag+5) {
				vr.velocity.y = speedVrag*deltaTime;
			}
			// Для переключения свободних времени
			if(vr.position.y < 400){
				vr.stat = 2;
			}
			
			if(vr.position.y < 380){
				vr.stat = 3;
				//######Переключение Воріт
				switch(vr.outVrataNO){
					case 1:
						vrata1 = true;
						break;
					case 2:
						vrata2 = true;
						break;
					case 3:
						vrata3 = true;
						break;
					case 4:
						vrata4 = true;
						break;
					case 5:
						vrata5 = true;
						break;
					case 6:
						vrata6 = true;
						break;
					case 7:
						vrata7 = true;
						break;
					case 8:
						vrata8 = true;
						break;
					case 9:
						vrata9 = true;
						break;
					case 10:
						vrata10 = true;
						break;
				}
				// Переключение Воріт окончено
			}
	
			// A fall gives a splash, a sound and one more shNo, and the vrag returns to the pool;
			// the else below means a vrag under 70 is never also caught.
			if (vr.position.y < 70) {
				Plamp plamp = plampPool.newObject();
				plamp.position.x = vr.position.x;
				plamp.position.y = vr.position.y;
				plamp.stateTime = 0;
				plamps.add(plamp);
				Assets.playSound(Assets.plampSound, 0.03f);
				this.shNo += 1;
				vr.velocity.y = 0;
				vrags.remove(i);
				vragPool.free(vr);
				lenv = vrags.size();
			}
			// A catch needs the enemy below y 170, not fallen, and overlapping krot; the enemy goes
			// back to the pool without counting as a fall.
			else if (vr.position.y < 170 && OverlapTester.overlapRectangles(vr.bounds, krot.bounds)) {
				Assets.playSound(Assets.plamOKSound, 0.3f);
				
				// stateBONUS 1 to 3 adds 3 to shYes with the larger effect; any other value adds 1
				// with the small one.
				switch(vr.stateBONUS){
				case 1:
					shYes += 3;
					Plamp okt = plampTenPool.newObject();
					okt.position.x = vr.position.x;
					okt.position.y = vr.position.y;
					okt.stateTime = 0;
					plampTens.add(okt);
					break;
				case 2:
					shYes += 3;
					Plamp okt2 = plampTenPool.newObject();
					okt2.position.x = vr.position.x;
					okt2.position.y = vr.position.y;
					okt2.stateTime = 0;
					plampTens.add(okt2);
					break;
				case 3:
					shYes += 3;
					Plamp okt3 = plampTenPool.newObject();
					okt3.position.x = vr.position.x;
					okt3.position.y = vr.position.y;
					okt3.stateTime = 0;
					plampTens.add(okt3);
					break;
				default:
					shYes += 1;
					Plamp ok = plampOKPool.newObject();
					ok.position.x = vr.position.x;
					ok.position.y = vr.position.y;
					ok.stateTime = 0;
					plampOKs.add(ok);
				}
				vr.velocity.y = 0;
				vrags.remove(i);
				vragPool.free(vr);
				lenv = vrags.size();
			}
		}		
	}
	
	//===================================================================
	//Будувальник
	//###################################################################
	
	private void UpdateBoot(Camera2D2es camera){
		
		// Следим за івентами Будувальник
		// ################################################
		List<Input.KeyEvent> KeyEvents = game.getInput().getKeyEvents();
		// A key-down on Back pauses and returns before touches are read, while updateRunning still
		// finishes the frame.
		int len = KeyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = KeyEvents.get(i);
			if (event.type == 0) {
				if (event.keyCode == KeyEvent.KEYCODE_BACK) { // Кнопка "Назад"
					state = GAME_PAUSED;
					return;	
					
				}
			}
		}
		// Следим за тачом Будувальник
		// ################################################
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			camera.touchToWorld(touchPoint);
			if (event.type == 0) { // Нажата
				// Every press is ignored while an action is in progress, that is while
				// krot.LOOPING is false.
				if(krot.LOOPING){
				if (OverlapTester.pointInRectangle(rightButton.bounds, touchPoint)) {
					krot.statNull = 0;
					krot.stata = 1;
					Assets.playSound(Assets.jampsSound, 0.02f);
					rightButton.najata = true;
					// Each step moves krot 32 units and recentres its bounds at once, so tests
					// later in this frame use the new spot.
					krot.position.add(32, 0);
					krot.bounds.lowerLeft.set(krot.position).sub(krot.bounds.width * 0.5f, krot.bounds.height * 0.5f);
					krot.stateTime = 0;
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(15);
					}
				}
				
				if (OverlapTester.pointInRectangle(leftButton.bounds, touchPoint)) {
					krot.statNull = 0;
					krot.stata = 0;
					Assets.playSound(Assets.jampsSound, 0.02f);
					leftButton.najata = true;
					krot.position.add(-32, 0);
					krot.bounds.lowerLeft.set(krot.position).sub(krot.bounds.width * 0.5f, krot.bounds.height * 0.5f);
					krot.stateTime = 0;
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(15);
					}
				}
				
				// A purchase needs the item unlocked in Settings and enough shYes: rocket 20,
				// bullets 15, sharik 30, and the sopKoromicloButton item 10; the cost is taken at
				// once and a coin rises from the button, while the shot itself comes later in
				// updateRunning.
				if(Settings.Roketa > 0 && shYes >= 20.0f){
				if (OverlapTester.pointInRectangle(sopRocketButton.bounds, touchPoint)) {
					Assets.playSound(Assets.plamOKSound, 0.2f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					// LOOPING false hands control to the action code in updateRunning; statLiniiP
					// is 0 for the rocket, 2 for bullets and 1 for the sharik.
					krot.LOOPING = false;
					LOOPING_NORoketa = true;
					krot.statLiniiP = 0;
					krot.stateTime = 0;
					present.stateTime = 0;
					present.position.x = krot.position.x;
					present.position.y = krot.position.y;
					Assets.playSoundPri(Assets.ifektSound, 0.01f, 1);
					sopRocketButton.najata = true;
					shYes -= 20.0f;
					
					// Вывод Сумми
					Plamp minucMonet = minucMonetPool.newObject();
					minucMonet.position.x = sopRocketButton.position.x;
					minucMonet.position.y = sopRocketButton.position.y;
					minucMonet.stateTime = 0;
					minucMonet.X0 = sopRocketButton.position.x;
					minucMonet.Y0 = sopRocketButton.position.y;
					minucMonets.add(minucMonet);
				}}
				
				if(Settings.Rujie > 0 && shYes >= 15.0f){
				if (OverlapTester.pointInRectangle(sopRujieButton.bounds, touchPoint)) {
					
					Assets.playSound(Assets.plamOKSound, 0.2f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					krot.LOOPING = false;
					LOOPING_NORujie = true;
					krot.statLiniiP = 2;
					krot.stateTime = 0;
					present.stateTime = 0;
					present.position.x = krot.position.x;
					present.position.y = krot.position.y;
					Assets.playSoundPri(Assets.ifektSound, 0.01f, 1);
					sopRujieButton.najata = true;
					shYes -= 15.0f;
					
					// Вывод Сумми
					Plamp minucMonet = minucMonetPool.newObject();
					minucMonet.position.x = sopRujieButton.position.x;
					minucMonet.position.y = sopRujieButton.position.y;
					minucMonet.stateTime = 0;
					minucMonet.X0 = sopRujieButton.position.x;
					minucMonet.Y0 = sopRujieButton.position.y;
					minucMonets.add(minucMonet);
				}}
				
				if(Settings.Sharik > 0 && shYes >= 30.0f){
				if (OverlapTester.pointInRectangle(sopSharikButton.bounds, touchPoint)) {
					Assets.playSound(Assets.plamOKSound, 0.2f);
					if (Settings.vibratorEnabled) {
						game.getVibrator().vibrate(20);
					}
					krot.LOOPING = false;
					LOOPING_NOSharik = true;
					krot.statLiniiP = 1;
					krot.stateTime = 0;
					present.stateTime = 0;
					present.position.x = krot.position.x;
					present.position.y = krot.position.y;
					Assets.playSoundPri(Assets.ifektSound, 0.01f, 1);
					sopSharikButton.najata = true;
					shYes -= 30.0f;

					// Вывод Сумми
					Plamp minucMonet = minucMonetPool.newObject();
					minucMonet.position.x = sopSharikButton.position.x;
					minucMonet.position.y = sopSharikButton.position.y;
					minucMonet.stateTime = 0;
					minucMonet.X0 = sopSharikButton.position.x;
					minucMonet.Y0 = sopSharikButton.position.y;
					minucMonets.add(minucMonet);	
				}}
				
				// This item also needs krot.statLiniiTime at or below 0; it sets that timer to 30
				// and statLiniiD to 1, and unlike the others leaves krot.LOOPING as it is, so
				// steps stay available.
				if(Settings.Koromiclo == 1 && krot.statLiniiTime <=0){
					if(shYes >= 10.0f){
						if (OverlapTester.pointInRectangle(sopKoromicloButton.bounds, touchPoint)) {
							Assets.playSound(Assets.plamOKSound, 0.2f);
							if (Settings.vibratorEnabled) {
								game.getVibrator().vibrate(20);
							}
							sopKoromicloButton.najata = true;
							shYes -= 10.0f;
							krot.statLiniiD = 1;
							krot.stateTime = 0;
							krot.statLiniiTime = 30f;
							
							present.stateTime = 0;
							present.position.x = krot.position.x;
							present.position.y = krot.position.y;
							Assets.playSoundPri(Assets.ifektSound, 0.01f, 1);
							
							// Вывод Сумми
							Plamp minucMonet = minucMonetPool.newObject();
							minucMonet.position.x = sopKoromicloButton.position.x;
							minucMonet.position.y = sopKoromicloButton.position.y;
							minucMonet.stateTime = 0;
							minucMonet.X0 = sopKoromicloButton.position.x;
							minucMonet.Y0 = sopKoromicloButton.position.y;
							minucMonets.add(minucMonet);
				}}}}
			}

			// Any release clears the pressed look of every button but sopKoromicloButton and sets
			// krot.statNull back to 1.
			if (event.type == 1) {						// Кнопка отпущена
				

				rightButton.najata = false;
				leftButton.najata = false;
				sopRocketButton.najata = false;
				sopRujieButton.najata = false;
				sopSharikButton.najata = false;
				krot.statNull = 1;

			}

		}

	}
	
}
