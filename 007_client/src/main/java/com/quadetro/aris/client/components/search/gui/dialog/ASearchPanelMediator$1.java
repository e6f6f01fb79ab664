package com.quadetro.aris.client.components.search.gui.dialog;
