package com.quadetro.simulationstepcache;

import com.quadetro.simulationstepcache.logic.ASimCacheController;

public class ASimCacheFactory
{
    public static ISimCacheController createController()
    {
        return new ASimCacheController();
    }
}
