package com.quadetro.aris.common.arisobjects;

/* 
** This is the basic ITransaction Interface.
*/

public interface ITransaction {
}
