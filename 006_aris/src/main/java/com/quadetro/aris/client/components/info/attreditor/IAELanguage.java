package com.quadetro.aris.client.components.info.attreditor;

import com.quadetro.aris.common.arisobjects.IArisLanguage;

/**
 * Representation of a language.
 */
public interface IAELanguage extends IArisLanguage
{
}
