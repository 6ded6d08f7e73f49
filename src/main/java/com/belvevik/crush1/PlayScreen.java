/*
 * Runs one level of a lane-defence game on a libGDX screen. show() sizes the level, builds the
 * grid of cell rectangles, the seed slots and the pause controls, and adds a stage touch listener
 * that plants into cells, selects lit slots and collects suns. render() runs each frame: it places
 * the pause controls, advances cooldowns, draws plants and zombies row by row, pans the camera,
 * spawns and removes zombies, and switches to the lose or win screen. The methods share
 * Constant.COINS and Constant.CHOICE between touch handling and planting, and every update step
 * reads checkpause and GameZ.checkPass.
 */
package com.belvevik.crush1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.Constant;
import com.belvevik.crush.GameZ;
import com.belvevik.crush2.Source;
import com.belvevik.crush3.BoardSun;
import com.belvevik.crush3.Choice;
import com.belvevik.crush3.Item;
import com.belvevik.crush3.LoadingBar;
import com.belvevik.crush3.NumberGold;
import com.belvevik.crush3.PauseBG;
import com.belvevik.crush3.Plant;
import com.belvevik.crush3.Sun;
import com.belvevik.crush3.Zoombie;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen extends BaseScreen {
    /**
     * Seconds of unpaused play, added to in render; zombie spawning waits until it reaches 40, and
     * plants animate with it.
     */
    float time = 0.f;
    /**
     * xcamera is refreshed from the camera only while unpaused, and render compares it with 784 to
     * end the opening pan to the right.
     */
    float xcamera = 0.f, ycamera = 0.f;
    /**
     * checkcamera turns true once the camera has reached the right end and stays true while it
     * pans back left.
     */
    boolean checkcamera = false, checkdirection = false;
    boolean checkrestart = false;
    TextureRegion tr_BG;
    /**
     * Preview zombies shown in place of a wave; generationZoombiesDemo fills this array and render
     * keeps them pinned to their rows.
     */
    Zoombie arrayZoombiesDemo[];
    Plant plant;
    ArrayList<Zoombie> arrayZoombies;
    ArrayList<Plant> arrayPlants;
    Item item_dau1, item_khoainho, item_daubang, item_hoa;
    Item arrayItem[];
    Choice choice;
    /**
     * Both grids are indexed [col][row]; arrayChecks marks occupied cells so addPlant refuses a
     * second plant on the same cell.
     */
    boolean arrayChecks[][], arrayCheckZoombies[][];
    /**
     * Screen rectangle of each cell, built from X0, Y0, width and height; touches and zombie
     * positions are matched against it.
     */
    Rectangle arrayRectangle[][];
    Image pause, pause2, restartgame, cancelmap;
    PauseBG pauseBG;
    com.belvevik.crush3.Number score;
    NumberGold numGold;
    BoardSun boardSun;
    boolean check = false;
    LoadingBar loadingbar;
    /**
     * Per-slot cooldown that rises from 0 to 120 at 8 per second, so a slot recovers 15 seconds
     * after its last purchase.
     */
    float arrayTimeItem[];
    /**
     * count tracks finished camera return pans. count_zombie is the exclusive bound for the random
     * zombie type, so a value of 3 gives types 0 to 2.
     */
    int count = 0, count_zombie = 8;
    /**
     * Number of seed slots; it sizes arrayItem and arrayTimeItem and is set per level in
     * ConstructorLevel.
     */
    int n = 5;
    /**
     * The background is drawn at 0.8 times this size, which is 1188 by 540.
     */
    float widthbg = 1485, heightbg = 675;
    boolean checkbg = false;
    /**
     * Last touch point in stage coordinates, updated on touch down, drag and up.
     */
    float xscreen = 0, yscreen = 0;
    boolean checkpause = false, checkexitmap = false;
    float speed = 1000;
    /**
     * Millisecond time of the last spawn; starting at 0, the interval test passes as soon as play
     * time reaches 40 seconds.
     */
    long timegenerationZoombie = 0;
    /**
     * Starts each level with 500 coins and picks the background by the parity of GameZ.LEVEL_MAP3,
     * so even levels use map2. It then fixes the grid geometry and the zombie-type and slot counts
     * for levels 1 to 10. show() calls it before building the rectangles and items, because both
     * read these fields.
     */
    private void ConstructorLevel(int LEVEL_MAP) {
        Constant.COINS = 500;
        if (GameZ.LEVEL_MAP3 % 2 == 0) {
            tr_BG = Source.tr_map2;
        } else {
            tr_BG = Source.tr_map1;
        }
        // These values replace the field initializers further down. Cell (2,1), for example,
        // starts at x = 275 + 2*75 = 425 and y = 15 + 1*85 = 100.
        X0 = 275;
        Y0 = 15;
        width = 75;
        height = 85;
        // Any level outside 1 to 10 leaves count_zombie and n as they are, which on a new screen
        // is 8 and 5.
        if (LEVEL_MAP == 1) {
            count_zombie = 3;
            n = 3;
        } else if (LEVEL_MAP == 2) {
            count_zombie = 4;
            n = 4;
        } else if (LEVEL_MAP == 3) {
            count_zombie = 4;
            n = 4;
        } else if (LEVEL_MAP == 4) {
            count_zombie = 5;
            n = 5;
        } else if (LEVEL_MAP == 5) {
            count_zombie = 6;
            n = 5;
        } else if (LEVEL_MAP == 6) {
            count_zombie = 6;
            n = 5;
        } else if (LEVEL_MAP == 7) {
            count_zombie = 7;
            n = 5;
        } else if (LEVEL_MAP == 8) {
            count_zombie = 8;
            n = 5;
        } else if (LEVEL_MAP == 9) {
            count_zombie = 8;
            n = 5;
        } else if (LEVEL_MAP == 10) {
            count_zombie = 8;
            n = 5;
        }
    }

    @Override
    public void show() {
        super.show();
        // GameZ.loadItem is static, so Source.item() runs only once however many times a play
        // screen is shown.
        if(!GameZ.loadItem) {
            GameZ.loadItem = true;
            Source.item();
        }

        // All sounds are stopped first, so the background loop never plays twice over itself; it
        // starts only if the screen is not paused.
        checkSoundStop();
        if(!checkpause) {
            Source.sound_bg.play();
            Source.sound_bg.setLooping(true);
        }

        GameZ.LEVEL_MAP = GameZ.LEVEL_MAP3;
        ConstructorLevel(GameZ.LEVEL_MAP);
        // Only the pause button starts on screen. pause2, cancel and retry are parked off screen,
        // and render moves all of them every frame according to checkpause.
        pause = new Image(Source.tr_pause);
        pause.setX(790);
        pause.setY(5);
        stage.addActor(pause);

        pause2 = new Image(Source.tr_pause2);
        pause2.setX(-500);
        pause2.setY(-500);
        stage.addActor(pause2);

        // pauseBG is not added to the stage; render draws it inside the sprite batch and turns it
        // on through its check flag.
        pauseBG = new PauseBG(Source.tr_bg_pause, 600, 320, -1000, 0);

        cancelmap = new Image(Source.tr_cancel);
        cancelmap.setX(-200);
        cancelmap.setY(-200);
        stage.addActor(cancelmap);

        restartgame = new Image(Source.tr_retry);
        restartgame.setX(-200);
        restartgame.setY(-200);
        stage.addActor(restartgame);
        restartgame.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                checkrestart = true;
                return super.touchDown(event, x, y, pointer, button);
            }

            // Lifting the finger on retry unpauses and has the manager build a fresh PlayScreen,
            // which rereads GameZ.LEVEL_MAP3 and so replays the same level.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                checkpause = false;
                GameZ.request.showPopup();
                GameZ.manager.createScreen(ManagerScreen.PlayScreen);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        cancelmap.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }

            // Play resumes when the finger lifts, so the touch that went down on the button
            // plants nothing in the cell under it.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                checkpause = false;
                GameZ.request.showPopup();
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // In scene2d the touch reaches the button before it bubbles up to the stage's own
        // listener. Setting checkpause on touch down therefore stops that listener from planting
        // in the cell under the button.
        pause.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                checkpause = true;
                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GameZ.request.showPopup();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        pause2.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }

            // pause2 is the resume control shown in place of pause, and play resumes when the
            // finger lifts.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                checkpause = false;
                super.touchUp(event, x, y, pointer, button);
            }
        });
        arrayRectangle = new Rectangle[Constant.COL][Constant.ROW];
        arrayChecks = new boolean[Constant.COL][Constant.ROW];
        arrayCheckZoombies = new boolean[Constant.COL][Constant.ROW];
        arrayZoombies = new ArrayList<>();
        arrayPlants = new ArrayList<>();
        for (int i = 0; i < Constant.COL; i++) {
            for (int j = 0; j < Constant.ROW; j++) {
                // Column i grows to the right and row j grows upward. With the level geometry,
                // cell (0,4) spans x 275 to 350 and y 355 to 440.
                arrayRectangle[i][j] = new Rectangle(X0 + width * i, Y0 + height * j, width, height);
                arrayChecks[i][j] = false;
                arrayCheckZoombies[i][j] = false;
            }
        }
        xcamera = camera.position.x;
        ycamera = camera.position.y;

        arrayItem = new Item[n];
        arrayTimeItem = new float[n];
        for (int i = 0; i < n; i++) {
            // Slots are stacked down the left side at x 135, slot i at y 390 - 90i (390, 300, 210,
            // 120, 30 for five slots). The index i is also passed as the slot's type, which
            // addPlant later uses to index arrayItem.
            arrayItem[i] = new Item(Source.tr_item_hoadon, i,
                    120,
                    120,
                    135, 390 - i * 90);
        }
        for (int i = 0; i < n; i++) {
            arrayTimeItem[i] = 0;
        }

        // The selection highlight starts off screen and only moves onto a slot when that slot is
        // chosen.
        choice = new Choice(Source.tr_ovuong, 120, 120, -100, -100);
        boardSun = new BoardSun(Source.tr_mattroi, 100, 100, 270, 427);
        score = new com.belvevik.crush3.Number(Source.number_1, 0.5f, 25, 25, 630, 435);
        // The gold number starts off screen, and render moves it back to -200 on every unpaused
        // frame.
        numGold = new NumberGold(Source.number_0, 1, 100, 100, -1000, -1000);
        loadingbar = new LoadingBar(Source.number_0, 50, 50, 605, 390);
        generationZoombiesDemo(10);
        checksound_zombie_coming = false;
        checksound = false;

        Gdx.input.setCatchBackKey(false);// tắt chức năng trở về trên điện thoại
        stage.addListener(new ClickListener() {

            // Handles a press in three steps: it tries to plant in any cell under the touch, then
            // selects a lit slot under the touch, then lets each plant check for a touched sun.
            // Planting runs before selection, so a press that chooses a slot plants nothing in the
            // same touch.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                xscreen = x;
                yscreen = y;
                for (int i = 0; i < Constant.COL; i++)
                    for (int j = 0; j < Constant.ROW; j++) {
                        if (arrayRectangle[i][j].contains(xscreen, yscreen) && !checkpause) {
                            // The arguments are (x, y, row, col), so j is passed as the row and i
                            // as the column.
                            addPlant(arrayRectangle[i][j].getX(), arrayRectangle[i][j].getY(), j, i, Constant.CHOICE);
                        }
                    }
                for (int i = 0; i < n; i++) {
                    if (arrayItem[i].getBoundingRectangle().contains(xscreen, yscreen)) {
                        // Only lit slots can be chosen. Choosing one moves the highlight onto it
                        // and stores its type in Constant.CHOICE for the next cell touch.
                        if (arrayItem[i].state == arrayItem[i].LIGHT) {
                            choice.setPosition(arrayItem[i].getX(), arrayItem[i].getY());
                            Constant.CHOICE = arrayItem[i].type;
                        }
                    }
                }
                for (Plant obj : arrayPlants) {
                    if (!checkpause&&!GameZ.checkPass ) {// kiểm tra xem có ăn sun ko..Nếu có sun biến mất
                        obj.checkTouchFlower(xscreen, yscreen);
                    }
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            // Drag and release only record the position; planting and selection happen on touch
            // down alone.
            public void touchDragged(InputEvent event, float x, float y, int pointer) {// khi kéo thả vị trí
                super.touchDragged(event, x, y, pointer);
                xscreen = x;
                yscreen = y;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                xscreen = x;
                yscreen = y;
            }
        });
    }

    float X0 = 280;
    float Y0 = 15;
    float width = 80;
    float height = 80;


    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void pause() {
        super.pause();
    }


    @Override
    public void resize(int screenWidth, int screenHeight) {
        super.resize(screenWidth, screenHeight);
    }

    @Override
    public void resume() {
        super.resume();
    }


    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // check back key on android
        Gdx.input.setCatchBackKey(false);
        if ( !checksound) {
            checksound = true;
        }
        // create screen
        if(GameZ.checkLose) {
            restartGame();
            Random r = new Random();
            if (r.nextInt(2) == 0) // show bar in game
                GameZ.request.showPopup();
            GameZ.manager.createScreen(ManagerScreen.LoseScreen);
        }
        // hide or show on/off
        if (!checkpause) {
            pause.setX(790);
            pause.setY(5);
            pause2.setX(-200);
            pause2.setY(-200);
            pauseBG.check = false;
            cancelmap.setX(-200);
            cancelmap.setY(-200);
            restartgame.setX(-200);
            restartgame.setY(-200);
            numGold.setPosition(-200, -200);
            loadingbar.check = false;
        } else {
            loadingbar.check = true;
            pauseBG.check = true;
            pause2.setX(790);
            pause2.setY(5);
            pause.setX(-200);
            pause.setY(-200);
            cancelmap.setX(480);
            cancelmap.setY(200);
            restartgame.setX(350);
            restartgame.setY(200);
        }
        // update or not update
        if (!checkpause)                xcamera = camera.position.x;                // update camera when pause does not exist
        if (!checkpause)                 time += Gdx.graphics.getDeltaTime();       // update time when pause does not exist
        batch.begin();
        {
            // background
            batch.draw(tr_BG, 0, -40, widthbg * 0.8f, heightbg * 0.8f);
            for (int i = 0; i < n; i++) {
            }
            // array timewaiting
            for (int i = 0; i < n; i++) {
                // At 60 frames per second each frame adds about 0.133, so a slot reaches 120 after
                // about 15 seconds and is then held at 120. render only lights slots; addPlant is
                // what darkens one.
                if (arrayTimeItem[i] < 120) {
                    if(!checkpause)
                    arrayTimeItem[i] += 8 * Gdx.graphics.getDeltaTime();
                } else arrayTimeItem[i] = 120;
                if (Constant.COINS >= arrayItem[i].coin_to_buy && arrayTimeItem[i] >= 120)
                    arrayItem[i].state = arrayItem[i].LIGHT;
            }
            // array item (draw item)
            for (int i = 0; i < n; i++) {
                // Slots are not drawn at all while the game is paused.
                if(!checkpause)    arrayItem[i].draw(batch, arrayTimeItem[i]);
            }
            // draw choice
            if(!checkpause)      choice.update();
            choice.draw(batch);
            // arrayPlants
            for (Plant obj : arrayPlants) {
                if (obj.row == 4) {
                    if(!checkpause &&!GameZ.checkPass ) obj.update(checkpause, arrayZoombies);
                    obj.draw(batch, time);
                }
            }
            for (Plant obj : arrayPlants) {
                if (obj.row == 3) {
                    if(!checkpause && !GameZ.checkPass)    obj.update(checkpause, arrayZoombies);
                    obj.draw(batch, time);
                }
            }
            for (Plant obj : arrayPlants) {
                if (obj.row == 2) {
                    if(!checkpause&&!GameZ.checkPass)     obj.update(checkpause, arrayZoombies);
                    obj.draw(batch, time);
                }
            }
            for (Plant obj : arrayPlants) {
                if (obj.row == 1) {
                    if(!checkpause && !GameZ.checkPass)     obj.update(checkpause, arrayZoombies);
                    obj.draw(batch, time);
                }
            }
            for (Plant obj : arrayPlants) {
                if (obj.row == 0) {
                    if (!checkpause&&!GameZ.checkPass)   obj.update(checkpause, arrayZoombies);
                    obj.draw(batch, time);
                }
            }
            // Zombies are drawn after every plant, using the same row order, so any zombie appears
            // over any plant.
            for (Zoombie obj : arrayZoombies) {
                if (obj.row == 4) {
                    if(!checkpause&&!GameZ.checkPass)    obj.update();
                    obj.draw(batch);
                }
            }
            for (Zoombie obj : arrayZoombies) {
                if (obj.row == 3) {
                    if(!checkpause&&!GameZ.checkPass)    obj.update();
                    obj.draw(batch);
                }
            }
            for (Zoombie obj : arrayZoombies) {
                if (obj.row == 2) {
                    if(!checkpause&&!GameZ.checkPass)     obj.update();
                    obj.draw(batch);
                }
            }
            for (Zoombie obj : arrayZoombies) {
                if (obj.row == 1) {
                    if(!checkpause&&!GameZ.checkPass)    obj.update();
                    obj.draw(batch);
                }
            }
            for (Zoombie obj : arrayZoombies) {
                if (obj.row == 0) {
                    if (!checkpause&&!GameZ.checkPass)   obj.update();
                    obj.draw(batch);
                }
            }
            // draw suns
            try {
                for (Plant plant : arrayPlants) {
                    for (Sun obj : plant.arraySun)
                        obj.draw(batch);
                }
            } catch (Exception e) {
            }
            // check overlap between plants and zombies
            for (Plant plant : arrayPlants) {
                for (Zoombie obj : arrayZoombies) {
                    plant.checkOverlapZoombies(obj);
                }
            }
            // draw sun board
            boardSun.draw(batch);
            // draw score---- here is gold
            score.draw(batch, Constant.COINS);
            // set location zombies demo
            setLocationZoombiesDemo();
            // draw zoombies demo
            drawZoombies();
            // check pass then generation gem
            if (GameZ.checkPass) {generationGem();}
            // update and draw loadingbar
            loadingbar.update();
            loadingbar.draw(batch);
            // draw pause background
            pauseBG.update();
            pauseBG.draw(batch);
            // draw number gold
            numGold.draw(batch, Constant.GOLD);

        }
        batch.end();
        //add button
        stage.draw();

        // The opening pan moves the camera right 2 per frame until xcamera reaches 784, then left
        // 3 per frame until x is at most 400, which makes count 1. It then moves right again until
        // x reaches 500, where check becomes true and stops further panning.
        if (xcamera < 784) {
            if (!checkcamera && !checkpause && !check) {
                camera.position.x += 2;
            }
        } else {
            if (!checkcamera) checkcamera = true;
        }
        if (camera.position.x > 400) {
            if (checkcamera&&!checkpause) {
                camera.position.x -= 3;
            }
        } else {
            if (!checkpause && !GameZ.checkPass)
                if (checkcamera) {
                    {
                        count++;
                        checkcamera = false;
                    }
            }
        }
        if (!checkcamera && count == 1 && camera.position.x >= 500 && !checkpause && !GameZ.checkPass ) {
            check = true;
        }
        // Suns in the fly state move toward the sun board by 50 times delta per frame, and they do
        // not move while paused.
        for (Plant obj : arrayPlants) {
            for (Sun obj2 : obj.arraySun) {
                if (obj2.state == obj2.fly&&!checkpause) {
                    obj2.setFly(boardSun.getX(), boardSun.getY(), 50 * Gdx.graphics.getDeltaTime());
                }
            }
        }

        // generate zoombies
        if (TimeUtils.millis() - timegenerationZoombie >= Constant.timegenrationZoombie) {
            Random ran = new Random();
            if (!checkpause && time >= 40) {
                generationZooombies(ran.nextInt(count_zombie), ran.nextInt(Constant.ROW));
                // The warning sound plays once per show(), because show() resets the flag.
                if(!checksound_zombie_coming) {
                    Source.sound_zombie_coming.play();
                    checksound_zombie_coming = true;
                }
            }
        }
        try {
            // check winer or loser
            removezoombies();
        } catch (Exception e) {}
        // Zombie cells are refreshed after removal, so plants read them on the next frame.
        checkZoombie();
        // set arrayChecks
        for (Plant obj : arrayPlants) {
            // A dead plant's cell is cleared in arrayChecks so the cell can be planted again. The
            // locals n and m hide the slot-count field inside this block.
            if (obj.state == obj.DIE) {
                int n = obj.col;
                int m = obj.row;
                for (int i = 0; i < Constant.COL; i++) {
                    for (int j = 0; j < Constant.ROW; j++) {
                        if (arrayChecks[n][m]) arrayChecks[n][m] = false;
                    }
                }
            }
        }

        // send mesasge gem
        if (TimeUtils.millis() - timepass >= 5000&&timepass>0) {
            GameZ.checkPass = false;
            Random r = new Random();
            if (r.nextInt(2) == 0)    // show bar in game
                GameZ.request.showPopup();
            GameZ.manager.createScreen(ManagerScreen.WinScreen);
        }

    }

    /**
     * The plant is built first so its price can be read from the chosen type. It is kept only if a
     * slot is selected (CHOICE at least 0), coins cover the price and the cell is free. For
     * example, 500 coins and a price of 100 leave 400, and that slot then needs 15 seconds to
     * light again.
     */
    public void addPlant(float x, float y, int row, int col, int CHOICE) {
        Plant plant;
        plant = new Plant(Source.tr_next,CHOICE, 40, 40, x, y, row, col);
        plant.state = plant.NORMAL;
        if (Constant.CHOICE >= 0 && Constant.COINS >= plant.coin_to_buy && !arrayChecks[col][row]) {
            arrayChecks[col][row] = true;
            arrayPlants.add(plant);
            choice.setPosition(-1000, -1000);
            Constant.COINS -= plant.coin_to_buy;
            arrayTimeItem[Constant.CHOICE] = 0;
            // Clearing CHOICE to -100 means the next cell touch plants nothing until a lit slot is
            // chosen again.
            if (arrayItem[Constant.CHOICE].state != arrayItem[Constant.CHOICE].DARK) {
                arrayItem[Constant.CHOICE].state = arrayItem[Constant.CHOICE].DARK;
                Constant.CHOICE = -100;
            }
        }
    }

    /**
     * Builds n preview zombies with random types and rows at x 900 to 999. Their y of 50 is
     * replaced each frame by setLocationZoombiesDemo. The parameter n hides the slot-count field.
     */
    public void generationZoombiesDemo(int n) {
        arrayZoombiesDemo = new Zoombie[n];
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            Random ran = new Random();
            arrayZoombiesDemo[i]
                    = new Zoombie(Source.tr_sun,ran.nextInt(count_zombie)
                    , 1, ran.nextInt(Constant.ROW)
                    , 40, 40
                    , ran.nextInt(100) + 900, 50, true);
        }
    }

    /**
     * Gives each zombie the column and row of the cell its bounds overlap. When it overlaps
     * several cells, the last one in loop order wins, which is the highest column and, within it,
     * the highest row; overlapping (3,1) and (4,1) gives col 4.
     */
    private void checkZoombie() {
        for (Zoombie obj : arrayZoombies) {
            for (int i = 0; i < Constant.COL; i++) {
                for (int j = 0; j < Constant.ROW; j++) {
                    if (arrayRectangle[i][j].overlaps(obj.getBoundingRectangle())) {
                        obj.col = i;
                        obj.row = j;
                    }
                }
            }
        }
    }

    /**
     * Preview zombies move only while the game is neither paused nor passed, and they are drawn
     * from row 4 to row 0 like the live zombies.
     */
    public void drawZoombies() {
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            if (!checkpause&&!GameZ.checkPass)    arrayZoombiesDemo[i].update();
        }
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            if (arrayZoombiesDemo[i].row == 4) arrayZoombiesDemo[i].draw(batch);
        }
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            if (arrayZoombiesDemo[i].row == 3) arrayZoombiesDemo[i].draw(batch);
        }
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            if (arrayZoombiesDemo[i].row == 2) arrayZoombiesDemo[i].draw(batch);
        }
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            if (arrayZoombiesDemo[i].row == 1) arrayZoombiesDemo[i].draw(batch);
        }
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            if (arrayZoombiesDemo[i].row == 0) arrayZoombiesDemo[i].draw(batch);
        }


    }

    /**
     * Each preview zombie's y is pinned every frame to the bottom of its row's cell in column 1; x
     * is left alone.
     */
    public void setLocationZoombiesDemo() {
        for (int i = 0; i < arrayZoombiesDemo.length; i++) {
            if (arrayZoombiesDemo[i].row == 0) {
                arrayZoombiesDemo[i].setY(arrayRectangle[1][0].getY());
            } else if (arrayZoombiesDemo[i].row == 1) {
                arrayZoombiesDemo[i].setY(arrayRectangle[1][1].getY());
            } else if (arrayZoombiesDemo[i].row == 2) {
                arrayZoombiesDemo[i].setY(arrayRectangle[1][2].getY());
            } else if (arrayZoombiesDemo[i].row == 3) {
                arrayZoombiesDemo[i].setY(arrayRectangle[1][3].getY());
            } else if (arrayZoombiesDemo[i].row == 4) {
                arrayZoombiesDemo[i].setY(arrayRectangle[1][4].getY());

            }
        }
    }

    /**
     * Records the spawn time, which starts the next interval, and starts the zombie walking from x
     * 1000. Its y is set to its row's cell y plus 10; with the level geometry, row 2 gives 15 +
     * 170 + 10 = 195.
     */
    public void generationZooombies(int type, int row) {
        timegenerationZoombie = TimeUtils.millis();
        Zoombie zoombie = new Zoombie(Source.tr_sun,type
                , 1, row
                , 30, 30
                , 1000, 21, false);
        zoombie.state = zoombie.walk;
        arrayZoombies.add(zoombie);
        for (int i = 0; i < Constant.ROW; i++) {
            if (zoombie.row == i)
                zoombie.setY(arrayRectangle[0][i].getY() + 10);
        }
    }
    /**
     * Removes zombies that pass x 50. A zombie that is still alive (blood above 0 and not in the
     * die state) and has crossed the grid's left edge X0 flags the loss, which render acts on in a
     * later frame.
     */
    private void removezoombies() {
        // Copies are iterated, so every zombie is checked and removed in the same frame.
        for (Zoombie obj : new ArrayList<>(arrayZoombies)) {
            if (obj.getX() < 50) {
                arrayZoombies.remove(obj);
            }
            if(obj.getX()<X0&&obj.bloodZoombie>0&&obj.state!=obj.die){
                GameZ.checkLose = true;
            }
        }
        //for die
        for (Zoombie obj : new ArrayList<>(arrayZoombies)) {
            if(obj.state==obj.die) {
                if (obj.getX() < -100) {
                    arrayZoombies.remove(obj);
                }
            }
        }
    }
    /**
     * Makes sure timepass is recorded only once per screen, at the first frame in which the level
     * counts as passed.
     */
    boolean checkgem = false;
    private void generationGem(){
        if(!checkgem) {
            checkgem = true;
            timepass = TimeUtils.millis();
        }
    }
    /**
     * Called just before the lose screen is created. It clears the play timer, coins, grid,
     * plants, zombies and slot cooldowns, refills the existing slot array with new dark items, and
     * stops every sound.
     */
    private void restartGame(){
        time = 0.f;
        Constant.COINS = 50;
        loadingbar.time = 0;
        arrayRectangle = new Rectangle[Constant.COL][Constant.ROW];
        arrayChecks = new boolean[Constant.COL][Constant.ROW];
        arrayCheckZoombies = new boolean[Constant.COL][Constant.ROW];
        arrayZoombies = new ArrayList<>();
        arrayPlants = new ArrayList<>();
        for (int i = 0; i < Constant.COL; i++) {
            for (int j = 0; j < Constant.ROW; j++) {
                arrayRectangle[i][j] = new Rectangle(X0 + width * i, Y0 + height * j, width, height);
                arrayChecks[i][j] = false;
                arrayCheckZoombies[i][j] = false;
            }
        }
        arrayTimeItem = new float[n];
        for (int i = 0; i < n; i++) {
            arrayItem[i] = new Item(Source.tr_item_hoadon, i,
                    120,
                    120,
                    135, 390 - i * 90);
        }
        for (int i = 0; i < n; i++) {
            arrayTimeItem[i] = 0;
        }
        checkSoundStop();
    }

    /**
     * Both flags are cleared again in show(); the first limits the zombie warning sound to a
     * single play.
     */
    boolean checksound_zombie_coming=false;
    boolean checksound = false;
    /**
     * Millisecond time at which the level was passed; 0 means it has not been passed yet.
     */
    long timepass = 0;
    /**
     * Stops each listed sound if it is playing; show() and restartGame call it so sounds from a
     * previous round do not carry over.
     */
    public void checkSoundStop(){

        if(Source.sound_bg.isPlaying()) Source.sound_bg.stop();
        if(Source.sound_zombie_coming.isPlaying()) Source.sound_zombie_coming.stop();
        if(Source.sound_plant1shot.isPlaying()) Source.sound_plant1shot.stop();
        if(Source.sound_plant5shot.isPlaying()) Source.sound_plant5shot.stop();
        if(Source.sound_plant6shot.isPlaying()) Source.sound_plant6shot.stop();

        if(Source.sound_lose.isPlaying()) Source.sound_lose.stop();
        if(Source.sound_pass.isPlaying()) Source.sound_pass.stop();
        if(Source.sound_zslice.isPlaying()) Source.sound_zslice.stop();
    }
}
