package com.quadetro.aris.server.bl.logic.queryexecution;
