/*
 * Models one zombie. Its type sets speed vz and health bloodZoombie from Constant, update moves it
 * and handles death, and draw picks a per-type animation from state. Plant also changes its state
 * to eat or walk and lowers bloodZoombie when a shot lands. time gathers frame delta to pick
 * animation frames, and timezoombiedie marks the start of death so the body is removed after
 * Constant.timeZoombie_Exits ms.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.Constant;
import com.belvevik.crush2.Source;

public class Zoombie extends Sprite {
    float x, y, width, height;
    public int type = 0;
    /**
     * Starts at 1, the value of stand, so a new zombie holds still until state is set to walk.
     */
    public int state = 1;
    /**
     * normal and stand share the value 1, so testing against either one matches the same state.
     */
    public int normal = 1;
    public int die = 4;
    public int stand = 1;
    public int eat = 2;
    public int walk = 3;
    public int col, row;
    /**
     * The default of 10 stays only for types outside 0 to 7.
     */
    public int bloodZoombie = 10;
    boolean checkzoombiedie = false;
    /**
     * Zero until death; update stamps it once, guarded by checkzoombiedie.
     */
    long timezoombiedie = 0;
    /**
     * Step added to x on each walking update, not scaled by frame time; negative values move left.
     */
    float vz = -0.1f;
    float time = 0;
    /**
     * Size divisor used by draw, set per type.
     */
    float k = 1;
    public TextureRegion texture;

    public Zoombie(TextureRegion texture, int type, int col, int row, float width, float height, float x, float y, boolean test) {
        super(texture);
        this.texture = texture;

        this.setPosition(x, y);
        this.setBounds(x, y, width, height);
        this.type = type;
        this.col = col;
        this.row = row;

        // An unknown type keeps vz at -0.1 and health at 10.
        switch (type) {
            case 0:
                vz = Constant.vz0;
                bloodZoombie = Constant.blood_z0;
                break;
            case 1:
                vz = Constant.vz1;
                bloodZoombie = Constant.blood_z1;
                break;
            case 2:
                bloodZoombie = Constant.blood_z2;
                vz = Constant.vz2;
                break;
            case 3:
                bloodZoombie = Constant.blood_z3;
                vz = Constant.vz3;
                break;
            case 4:
                bloodZoombie = Constant.blood_z4;
                vz = Constant.vz4;
                break;
            case 5:
                bloodZoombie = Constant.blood_z5;
                vz = Constant.vz5;
                break;
            case 6:
                bloodZoombie = Constant.blood_z6;
                vz = Constant.vz6;
                break;
            case 7:
                bloodZoombie = Constant.blood_z7;
                vz = Constant.vz7;
                break;
        }
    }

    /**
     * The removal test runs before this call's death check, so a zombie that dies now is stamped
     * at the end of this call and moved to (-1000, -1000) only after timeZoombie_Exits ms have
     * passed. The timezoombiedie > 0 guard leaves living zombies where they are. Only walk moves
     * the sprite; stand, eat and die hold position.
     */
    public void update() {
        if (TimeUtils.millis() - timezoombiedie >= Constant.timeZoombie_Exits && timezoombiedie > 0) {
            this.setPosition(-1000, -1000);
        }
        time += Gdx.graphics.getDeltaTime();
        if (state == stand) {
            this.translateX(0);
            this.setPosition(this.getX(), this.getY());
        }
        else if (state == walk) {
            this.translateX(vz);
        } else if (state == die) {
            this.translateX(0);
            this.setPosition(this.getX(), this.getY());
        } else if (state == eat) {
            this.translateX(0);
            this.setPosition(this.getX(), this.getY());
        }
        // Health at or below 0 turns any state, eat included, into die on every call. The death
        // time is stamped only on the first such call.
        if (bloodZoombie <= 0 && state!=die){
            state=die;
        }
        if (state == die && !checkzoombiedie) {
            timezoombiedie = TimeUtils.millis();
            checkzoombiedie = true;
        }


    }

    /**
     * walk, stand and normal share the walk animation, and any unmatched state falls back to it.
     * Size is region size divided by k, so k = 1.5 draws a 300-pixel frame at 200. Eating starts
     * the shared slice sound only when it is not already playing, so all eating zombies share one
     * playback. A type outside 0 to 7 draws nothing.
     */
    public void draw(SpriteBatch batch) {
        switch (type) {
            // Type 0 is drawn 10 right and 10 down of the sprite position in every state.
            case 0:// thuong
                k = 1.5f;
                if (state == normal || state == stand || state==walk) {
                    texture = Source.animation_zoom_thuong_walk.getKeyFrame(time, 0);
                } else if (state == eat) {
                    texture = Source.animation_zoom_thuong_eat.getKeyFrame(time, 0);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                } else if ( state == die) {
                    texture = Source.animation_zoom_thuong_die.getKeyFrame(time, 0);
                } else texture = Source.animation_zoom_thuong_walk.getKeyFrame(time, 0);
                batch.draw(texture, 10 + getX(), getY() - 10, texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
            case 1://xo sat
                k = 1;
                if (state == normal || state == stand || state==walk) {
                    texture = Source.animation_zoom_xosat_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                } else if ( state == eat) {
                    texture = Source.animation_zoom_xosat_eat.getKeyFrame(time, 0);
                    // The eat and die frames are drawn 150 left of the sprite position; walking
                    // frames are drawn in place.
                    batch.draw(texture, getX() - 150, getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                } else if ( state == die) {
                    texture = Source.animation_zoom_xosat_die.getKeyFrame(time, 0);
                    batch.draw(texture, getX() - 150, getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                } else {
                    texture = Source.animation_zoom_xosat_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                break;
            case 2: //xon hua
                k = 2;
                if (state == normal || state==walk || state == stand) {
                    texture = Source.animation_zoom_xonhua_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                } else if (state == eat) {
                    texture = Source.animation_zoom_xonhua_eat.getKeyFrame(time, 0);
                    // Eating is drawn 150 left and 20 down, and dying 100 left and 20 down.
                    batch.draw(texture, getX() - 150, getY() - 20, texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                }
                else if (state == die) {
                    texture = Source.animation_zoom_xonhua_die.getKeyFrame(time, 0);
                    batch.draw(texture, getX() - 100, getY() - 20, texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                else {
                    texture = Source.animation_zoom_xonhua_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                break;
            case 3: //doc bao
                k = 1.5f;
                if (state == normal || state == stand || state==walk) {
                    texture = Source.animation_zoom_docbao_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                else if (state == eat) {
                    texture = Source.animation_zoom_docbao_eat.getKeyFrame(time, 0);
                    // Eating and dying both shift 150 left with no vertical offset.
                    batch.draw(texture, getX() - 150, getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                }
                else if ( state == die) {
                    texture = Source.animation_zoom_docbao_die.getKeyFrame(time, 0);
                    batch.draw(texture, getX() - 150, getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                } else {
                    texture=Source.animation_zoom_docbao_walk.getKeyFrame(time,0);
                    batch.draw(texture, getX() , getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                break;
            case 4: // bong chay
                k = 1.5f;
                if (state == normal || state == stand || state==walk) {
                    texture = Source.animation_zoom_bongchay_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                else if (state == eat) {
                    texture = Source.animation_zoom_bongchay_eat.getKeyFrame(time, 0);
                    // Eating is drawn 100 left and 50 down, while dying is drawn in place.
                    batch.draw(texture, getX() - 100, getY() - 50, texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                }
                else if (state == die) {
                    texture = Source.animation_zoom_bongchay_die.getKeyFrame(time, 0);
                    batch.draw(texture, getX() , getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                else {
                    texture = Source.animation_zoom_bongchay_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                break;
            case 5: // paton
                k = 1;
                if (state == normal || state == stand || stand==walk) {texture = Source.animation_zoom_paton_walk.getKeyFrame(time, 0);
                }
                else if (state == eat) {
                    texture = Source.animation_zoom_paton_eat.getKeyFrame(time, 0);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                }
                else if (state == die) {
                    texture = Source.animation_zoom_paton_die.getKeyFrame(time, 0);

                }
                else texture = Source.animation_zoom_paton_walk.getKeyFrame(time, 0);
                // Types 5 and 6 draw every state at the sprite position with no offset.
                batch.draw(texture, getX() , getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
            case 6: // police
                k = 1;
                if (state == normal || state == stand || state==walk) {texture = Source.animation_zoom_police_walk.getKeyFrame(time, 0);
                }
                else if (state == eat) {
                    texture = Source.animation_zoom_police_eat.getKeyFrame(time, 0);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                }
                else if (state == die) {
                    texture = Source.animation_zoom_police_die.getKeyFrame(time, 0);

                }
                else texture = Source.animation_zoom_police_walk.getKeyFrame(time, 0);
                batch.draw(texture, getX() , getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                break;
            case 7: // khien
                k = 2;
                if (state == normal || state == stand || state==walk) {
                    texture = Source.animation_zoom_khien_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                else if (state == eat) {
                    texture = Source.animation_zoom_khien_eat.getKeyFrame(time, 0);
                    // Eating is drawn 100 left and 20 down, and dying 50 left and 20 down.
                    batch.draw(texture, getX() - 100, getY() - 20, texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                    if (!Source.sound_zslice.isPlaying()) Source.sound_zslice.play();
                }
                else if (state == die) {
                    texture = Source.animation_zoom_khien_die.getKeyFrame(time, 0);
                    batch.draw(texture, getX() - 50, getY() - 20, texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                else {
                    texture = Source.animation_zoom_khien_walk.getKeyFrame(time, 0);
                    batch.draw(texture, getX(), getY(), texture.getRegionWidth() / k, texture.getRegionHeight() / k);
                }
                break;
        }

    }

}
