/*
 * Models one placed plant: its price, health, sun output, shooting cycle and per-type drawing.
 * checkOverlapZoombies starts a shot and drives eating, update advances the shot timeline, the sun
 * timer and this plant's suns, and draw renders a frame chosen from state and checkshoot. The
 * field time is the shared clock: generationSun, checkOverlapZoombies and checkBulletExplo each
 * reset it, and update measures elapsed milliseconds from it.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.Constant;
import com.belvevik.crush2.Source;

import java.util.ArrayList;
import java.util.Random;

public class Plant extends Sprite {
    public float x, y;
    public int state = 0;
    public float width, height;
    int type = 0;
    /**
     * State codes kept in state. NORMAL idles, LIGHT is a one-frame sun trigger for type 1, SHOOT
     * runs the firing timeline and DIE parks the sprite off screen; this class never sets EATED or
     * WALK.
     */
    public int NORMAL = 0, EATED = 1, WALK = 2, DIE = 3, LIGHT = 4, SHOOT = 5;
    TextureRegion texture, textureBullet;
    public int col, row;
    public ArrayList<Sun> arraySun;
    /**
     * Starts at 0, so the elapsed time is already past 17000 ms and a type 1 plant makes its first
     * sun on its first NORMAL update.
     */
    long time = 0;
    /**
     * Drops 0.1 per eating call in checkOverlapZoombies; at 0 or below update sets DIE.
     */
    float blood = 100;
    boolean checkblood = false;
    public float xbullet, ybullet;
    public int coin_to_buy;
    boolean checkshoot = false;
    float delta = 1;
    int randtime = 1;
    boolean check = false;
    /**
     * Size divisor used by draw, set per type, so k = 2 draws at half size.
     */
    float k = 1;

    public Plant(TextureRegion texture, int type, float width, float height, float x, float y, int row, int col) {
        super(texture);
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.setPosition(x, y);
        this.setBounds(x, y, width, height);
        this.type = type;
        this.col = col;
        this.row = row;
        arraySun = new ArrayList<Sun>();
        randtime = new Random().nextInt(4) + 1;
        // Any type outside 0 to 4 leaves coin_to_buy at 0.
        switch (type) {
            case 0:
                coin_to_buy = 100;
                break;
            case 1:
                coin_to_buy = 50;
                break;
            case 2:
                coin_to_buy = 150;
                break;
            case 3:
                coin_to_buy = 175;
                break;
            case 4:
                coin_to_buy = 200;
                break;
        }
    }

    /**
     * The parameter check hides the field of the same name. While it is true, a type 1 plant still
     * passes through LIGHT but makes no sun and keeps its old time, so it re-enters LIGHT every
     * frame until check is false.
     */
    public void update(boolean check, ArrayList<Zoombie> z) {
        if (blood <= 0) state = DIE;
        // A dead plant is moved off screen on every frame, but the rest of update still runs.
        if (state == DIE) this.setPosition(-1000, -1000);
        if (type == 1) {
            if (TimeUtils.millis() - time >= 17000 && state == NORMAL) state = LIGHT;
            if (state == LIGHT) {
                if (!check) generationSun();
                state = NORMAL;
            }
        } else if (type == 0) {
            // The shot timeline is measured from time and tested in this order, so only the first
            // branch that passes acts: past time_bullet1 the shot lands and time restarts;
            // otherwise past time_bullet1draw the bullet shows; otherwise past 1000 ms with the
            // bullet showing, the plant goes back to NORMAL.
            if (state == SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_bullet1) {
                    checkBulletExplo(z);
                    Source.sound_plant1shot.play();
                } else if (TimeUtils.millis() - time > Constant.time_bullet1draw) {
                    if (!checkshoot) checkshoot = true;
                } else if (TimeUtils.millis() - time > 1000) {
                    if (checkshoot) {
                        checkshoot = false;
                        Source.sound_plant1shot.stop();
                        state = NORMAL;
                    }
                }

            }

        } else if (type == 4) {
            // This is the same timeline as type 0, using the time_bullet3 thresholds and its own
            // sound.
            if (state == SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_bullet3) {
                    checkBulletExplo(z);
                    Source.sound_plant6shot.play();
                } else if (TimeUtils.millis() - time > Constant.time_bullet3draw) {
                    if (!checkshoot) checkshoot = true;
                } else if (TimeUtils.millis() - time > 1000) {
                    if (checkshoot) {
                        checkshoot = false;
                        state = NORMAL;
                        Source.sound_plant6shot.stop();
                    }
                }

            }

        } else if (type == 3) {
            if (state == SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_bullet2) {
                    checkBulletExplo(z);
                    Source.sound_plant5shot.play();
                } else if (TimeUtils.millis() - time > Constant.time_bullet2draw) {
                    if (!checkshoot) checkshoot = true;
                } else if (TimeUtils.millis() - time > 1000) {
                    if (checkshoot) {
                        checkshoot = false;
                        state = NORMAL;
                        Source.sound_plant5shot.stop();
                    }
                }

            }

        } else {
            // Every type not caught above, type 2 included, uses the time_ex2 thresholds.
            if (state == SHOOT) {
                if (TimeUtils.millis() - time > Constant.time_ex2) {
                    checkBulletExplo(z);
                    Source.sound_plant1shot.play();
                } else if (TimeUtils.millis() - time > Constant.time_ex2draw) {
                    if (!checkshoot) checkshoot = true;
                } else if (TimeUtils.millis() - time > 1000) {
                    if (checkshoot) {
                        checkshoot = false;
                        state = NORMAL;
                        Source.sound_plant1shot.stop();
                    }
                }

            }
        }


        // Suns move first, then any at y 420 or above are collected: the coin sound plays once per
        // sun, the sun leaves the list and Constant.COINS grows by 25.
        for (Sun sun : arraySun) {
            sun.update();
        }
        try {
            for (Sun sun : arraySun) {
                if (sun.getY() >= 420) {
                    if (!sun.checksound) {
                        Source.sound_coin.play();
                        sun.checksound = true;
                    }
                    arraySun.remove(sun);
                    Constant.COINS += 25;
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sets every sun under the touch point to fly and sets this plant's check field, which update
     * does not read; update reads its own check parameter.
     */
    public void checkTouchFlower(float xScreen, float yScreen) {
        for (Sun sun : arraySun)
            if (sun.getBoundingRectangle().contains(xScreen, yScreen)) {
                sun.state = sun.fly;
                check = true;
            }
    }

    public void setTexture(int type, int state, float time) {

    }

    /**
     * The shooting frame and the bullet at (xbullet, ybullet) are drawn only while state is SHOOT
     * and checkshoot is true; other states use the idle frame. Type 0 is drawn 30 left of the
     * sprite position, and type 3 is drawn 35 left while shooting.
     */
    public void draw(SpriteBatch batch, float time) {
        switch (type) {
            case 0:
                k = 1;
                if (state == NORMAL) texture = Source.animation_plant3_dungyen.getKeyFrame(time, 0);
                else if (state == SHOOT && checkshoot) {
                    texture = Source.animation_plant3_ban.getKeyFrame(time, 0);
                    textureBullet = Source.animation_plant3_bullet.getKeyFrame(time, 0);
                    batch.draw(textureBullet, xbullet, ybullet);
                } else texture = Source.animation_plant3_dungyen.getKeyFrame(time, 0);
                batch.draw(texture, getX() - 30, getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
            case 1:
                k = 2;
                if (state == NORMAL) texture = Source.animation_plant2_bt.getKeyFrame(time, 0);
                else if (state == LIGHT) {
                    texture = Source.animation_plant2_bt.getKeyFrame(time, 0);
                }
                batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
            case 2:
                k = 1.5f;
                if (state == NORMAL)
                    texture = Source.animation_plant1_dungim.getKeyFrame(time, 0);
                else if (state == SHOOT && checkshoot) {
                    texture = Source.animation_plant1_ban.getKeyFrame(time, 0);
                    textureBullet = Source.animation_plant1_bullet.getKeyFrame(time, 0);
                    batch.draw(textureBullet, xbullet, ybullet);
                } else texture = Source.animation_plant1_dungim.getKeyFrame(time, 0);
                batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
            case 3:
                k = 2;
                if (state == NORMAL) {
                    texture = Source.animation_plant5_dungim.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                } else if (state == SHOOT && checkshoot) {
                    texture = Source.animation_plant5_ban.getKeyFrame(time, 0);
                    textureBullet = Source.animation_plant5_bullet.getKeyFrame(time, 0);
                    batch.draw(textureBullet, xbullet, ybullet);
                    batch.draw(texture, getX() - 35, getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                } else {
                    texture = Source.animation_plant5_dungim.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }


                break;
            case 4:
                k = 2;
                if (state == NORMAL)
                    texture = Source.animation_plant6_dungim.getKeyFrame(time, 0);
                else if (state == SHOOT && checkshoot) {
                    texture = Source.animation_plant6_ban.getKeyFrame(time, 0);
                    textureBullet = Source.animation_plant6_bullet.getKeyFrame(time, 0);
                    batch.draw(textureBullet, xbullet, ybullet);
                } else texture = Source.animation_plant6_dungim.getKeyFrame(time, 0);
                batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
            // An unknown type redraws the constructor texture with the last k set, which starts at
            // 1.
            default:
                batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
        }
    }

    /**
     * Also resets time, so the next sun is due 17000 ms later.
     */
    public void generationSun() {
        time = TimeUtils.millis();
        Sun sun = new Sun(Source.tr_sun, 38, 36, this.getX(), this.getY());
        arraySun.add(sun);

    }

    /**
     * With a zombie in its row at x 750 or less, a NORMAL plant of any type except 1 enters SHOOT
     * and stamps time. If the zombie shares this cell, a live plant sets it to eat once it is at x
     * 700 or less, and a dead plant sets it to walk. Each eating call costs 0.1 blood, so 100
     * lasts about 1000 calls.
     */
    public void checkOverlapZoombies(Zoombie w1) {
        if (w1.getX() <= 750 && this.row == w1.row && type != 1 && state == NORMAL) {
            state = SHOOT;
            time = TimeUtils.millis();
        }
        if (this.col == w1.col && this.row == w1.row) {
            if (state != DIE) {
                if (w1.state != w1.eat && w1.getX() <= 700)
                    w1.state = w1.eat;

            } else
                w1.state = w1.walk;
            if (w1.state == w1.eat) {
                delta = 0.1f;
                blood -= delta;
            } else {
                delta = 0;
            }
        }
    }

    /**
     * Targets the zombie in this row with the smallest x below 1000: zombies at 600 and 820 give
     * 600, and with none the target stays at (1000, 1000). Every zombie whose x equals the target
     * exactly, in any row, loses 1 for type 0, 2 for type 2, 3 for type 3, or 4 for other types.
     */
    public void checkBulletExplo(ArrayList<Zoombie> z) {
        float x = 1000, y = 1000;
        for (Zoombie z1 : z) {
            if (z1.row == this.row) {
                if (x > (z1.getX())) {
                    x = z1.getX();
                    y = z1.getY();
                }
            }
        }

        xbullet = x;
        ybullet = y;
        for (Zoombie z1 : z) {
            if (z1.getX() == xbullet) {
                if (type == 0) z1.bloodZoombie -= 1;
                else if (type == 2) z1.bloodZoombie -= 2;
                else if (type == 3) z1.bloodZoombie -= 3;
                else z1.bloodZoombie -= 4;

            }

        }
        time = TimeUtils.millis();
    }


}
