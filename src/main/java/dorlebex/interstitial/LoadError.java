package dorlebex.interstitial;

/**
 * Failure reasons stored by DorlebexInterstitial, which itself records only LOAD_FAILED.
 */
public enum LoadError
{
	LOAD_FAILED, NO_OFFERS
}
