package com.google.android.gms.internal.ads;

import java.io.File;

/** Stand-in for the disk cache of the ads SDK's embedded Volley: a folder and a size limit in bytes. */
public final class md_2 {
    final File root;
    final int maxBytes;

    public md_2(File root, int maxBytes) {
        this.root = root;
        this.maxBytes = maxBytes;
    }
}
