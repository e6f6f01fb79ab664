package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The designer's macro errors read their text from the designer_macro bundle under the id's key. */
class AExceptionFactoryTest
{
    @Test
    void theMessageIsTheIdsTextFollowedByTheNestedMessage()
    {
        assertEquals("The model is read-only. ", AExceptionFactory.createException(9, Locale.ENGLISH, null).getMessage());
        assertEquals("The object has the wrong type. compareModels is undefined", AExceptionFactory
            .createException(3, Locale.ENGLISH, new Exception("compareModels is undefined")).getMessage());
        assertEquals("The attribute Name is not allowed here. ",
            AExceptionFactory.createException(1, Locale.ENGLISH, null, new String[] {"Name"}).getMessage());
    }
}
