/*
 * A falling sun owned by a Plant: update drops it along a parabola, setFly steps it toward a
 * target, and draw renders it at a fixed 38 by 36.
 */
package com.belvevik.crush3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush2.Source;

import java.util.Random;

public class Sun extends Sprite {

    TextureRegion texture;
    public int state = 0;
    public int normal = 0, fly = 1;
    float speed = 1000;
    public boolean checksound = false;
    public boolean check=false;
    boolean checkfly=false;
    float h=0,t=0.1f;
    float wt, ht;


    public Sun(TextureRegion texture,
               float width, float height,
               float x, float y) {
        super(texture);
        setPosition(x, y);
        setBounds(x, y, width, height);
        wt = x;
        ht = y;
    }

    /**
     * Each call moves a fixed step of one twentieth of the distance from the spawn point to (x,
     * y).
     */
    public void setFly(float x, float y, float deltaTime) {
       translateX((x - wt) * 1/20);
        translateY((y - ht) * 1/20);
    }
    /**
     * On the first normal call, h records the spawn y. t then rises by 0.05 from 0.1, so y = -40t²
     * + h + 50 first jumps to about h + 49 and then falls, with x jittered by 1 each call, until
     * it reaches h - 50 and stays there. A flying sun is moved only by setFly.
     */
    public void update(){
        if (state == normal) {
            if(checkfly==false){
                h=this.getY();
                checkfly=true;
            }
            t += 0.05f;
            if(this.getY()>h-50) {
                this.setY(-40 * t * t + h + 50);
                if(new Random().nextInt(2)==0) translateX(-1);
                else translateX(1);
            }
            else this.setY(h-50);

        }
        else if (state == fly) {


        }

    }
    public void draw(SpriteBatch batch){
        batch.draw(Source.tr_sun,getX(),getY(),38, 36);
    }
}
