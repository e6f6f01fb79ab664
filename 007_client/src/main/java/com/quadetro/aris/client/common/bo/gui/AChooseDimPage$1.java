package com.quadetro.aris.client.common.bo.gui;
