/*
 * Shared static game settings that other classes read; none are final, so any code can change them
 * while the game runs.
 */
package com.belvevik.crush;

public class Constant {
    /**
     * COL and ROW give a 7 by 5 grid.
     */
    public static int COL=7, ROW=5,COINS=50,GOLD=1;
    public static int CHOICE=-100;
    public static int BLOOD_PLANT1=50,BLOOD_PLANT2=100;
    public static long timeZoombie_Exits=2000;
    /**
     * vz0 is half the size of the other vz values.
     */
    public static float vz0=-0.05f,vz1=-0.1f,vz2=-0.1f,vz3=-0.1f,vz4=-0.1f,vz5=-0.1f,vz6=-0.1f,vz7=-0.1f,vz8=-0.1f;
    public static long timegenrationZoombie=25000;
    public static int blood_z0=8, blood_z1=9,blood_z2=10,blood_z3=11,blood_z4=12,blood_z5=14,blood_z6=16,
            blood_z7=32;
    /**
     * In each pair the draw value is the smaller one, for example 5500 and 4000.
     */
    public static long time_bullet1=5500,time_bullet1draw=4000;
    public static long time_bullet2=4000,time_bullet2draw=3300;
    public static long time_bullet3=3500,time_bullet3draw=3000;
    public static long time_ex2=4700,time_ex2draw=3500;
}
