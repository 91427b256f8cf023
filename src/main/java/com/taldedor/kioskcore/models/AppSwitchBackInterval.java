package com.taldedor.kioskcore.models;

/**
 * How soon a handheld device switches back to the app; the portal sends it with the cabinet configuration.
 * Only OFF is known; Gson maps any other value to null.
 */
public enum AppSwitchBackInterval {
    OFF
}
