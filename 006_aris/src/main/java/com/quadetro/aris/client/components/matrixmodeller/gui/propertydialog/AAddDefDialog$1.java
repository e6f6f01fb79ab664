package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;
