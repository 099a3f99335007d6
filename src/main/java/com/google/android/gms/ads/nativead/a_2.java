/*
 * Holds a media content and an image scale type and forwards each to its delegate, d_2 or e_2.
 * When no delegate is attached yet, the value is kept with a flag, and the synchronized attach
 * methods a and b replay it later. setMediaContent also calls the content's lx interface with this
 * view, choosing l0 or b0 by the content's flags, and removes child views when neither applies,
 * the call returns false, or it throws.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.lx;

import ads.core.n_2;

import s4.d_2;
import s4.e_2;

public class a_2 extends FrameLayout {

    private d_2 y;
    private e_2 d4;
    private ImageView.ScaleType q;
    /**
     * Set by any setMediaContent call, even with null, so a later a() replays c.
     */
    private boolean d;
    private n_2 c;
    private boolean x;

    public a_2(Context context) {
        super(context);
    }

    protected final synchronized void a(d_2 delegate) {
        this.y = delegate;
        if (this.d) {
            delegate.a.b(this.c);
        }
    }

    protected final synchronized void b(e_2 delegate) {
        this.d4 = delegate;
        if (this.x) {
            delegate.a.c(this.q);
        }
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.x = true;
        this.q = scaleType;
        e_2 delegate = this.d4;
        if (delegate != null) {
            delegate.a.c(scaleType);
        }
    }

    public void setMediaContent(n_2 mediaContent) {
        this.d = true;
        this.c = mediaContent;
        d_2 delegate = this.y;
        if (delegate != null) {
            delegate.a.b(mediaContent);
        }
        // A null content still reaches the delegate but leaves the child views in place.
        if (mediaContent == null) {
            return;
        }
        try {
            lx mediaInterface = mediaContent.a();
            if (mediaInterface == null) {
                return;
            }
            if (mediaContent.c()) {
                if (mediaInterface.l0(k5.b_2.I2(this))) {
                    return;
                }
            } else if (mediaContent.b()) {
                if (mediaInterface.b0(k5.b_2.I2(this))) {
                    return;
                }
            }
            // Reached when neither c() nor b() holds, or when the chosen call returned false.
            removeAllViews();
        } catch (RemoteException e) {
            removeAllViews();
            kh0.e("", e);
        }
    }

    public n_2 getMediaContent() {
        return this.c;
    }

}
