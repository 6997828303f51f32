/*
 * Exposes the MonarchFlight that the mixin attaches to each server player.
 */
package evvomex.thesift.item;

public interface MonarchFlightAccess {
    MonarchFlight theSift$monarchFlight();
}
