package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ARectangle implements Serializable, ITLObject {
    static final long serialVersionUID = -3358748542989535947L;
    public int x;
    public int y;
    public int width;
    public int height;
    
    public ARectangle () {
    }
    
    public ARectangle (int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
