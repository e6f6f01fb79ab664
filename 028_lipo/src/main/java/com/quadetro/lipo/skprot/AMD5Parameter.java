package com.quadetro.lipo.skprot;

/**
 * The four registers a, b, c, d that AMD5Algorithm works on.
 */
final class AMD5Parameter {
    int a;
    int b;
    int c;
    int d;

    AMD5Parameter(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
