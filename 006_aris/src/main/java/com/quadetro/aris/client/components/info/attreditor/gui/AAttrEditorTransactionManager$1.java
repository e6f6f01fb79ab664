package com.quadetro.aris.client.components.info.attreditor.gui;
