package fr.pcsoft.wdjava.framework;

/**
 * Type sous lequel les valeurs WL sont passées aux fonctions du framework : toString() donne la
 * valeur sous forme de chaine.
 */
public interface IWDValeur
{
}
