package com.quadetro.aris.server.bl.logic.webreport.dialog;
