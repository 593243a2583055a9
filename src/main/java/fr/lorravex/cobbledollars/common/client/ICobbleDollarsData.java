/*
 * Callers cast a player to this type to read, set, raise or lower its balance.
 */
package fr.lorravex.cobbledollars.common.client;

/**
 * The balance that PlayerMixin gives every player.
 */
public interface ICobbleDollarsData {
    int getCobbleDollars();

    void setCobbleDollars(int cobbleDollars);

    void earnCobbleDollars(int amount);

    void spendCobbleDollars(int amount);
}
