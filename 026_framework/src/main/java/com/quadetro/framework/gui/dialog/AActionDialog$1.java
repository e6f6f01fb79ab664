package com.quadetro.framework.gui.dialog;
