/*
 * Stand-in for android.support.multidex.MultiDexApplication, which no registry reached here serves.
 * On API 21 and up the platform loads every dex file itself, so this base needs no work of its own.
 */
package android.support.multidex;

import android.app.Application;

/**
 * Unlike the library class, this stub's attachBaseContext never calls MultiDex.install.
 */
public class MultiDexApplication extends Application {
}
