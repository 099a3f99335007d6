/*
 * Declares an abstract type with string, Double, drawable-holder and ResponseInfo getters, plus a
 * listener c_2 that receives a b_2.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import ads.ResponseInfo;

public abstract class b_2 {

    public static interface c_2 {
        void a(b_2 ad);
    }

    public static abstract class b_3 {
        public abstract Drawable a();
    }

    public static abstract class a_2 {
    }

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Double f();

    public abstract b_3 d();

    protected abstract Object g();

    public abstract ResponseInfo e();
}
