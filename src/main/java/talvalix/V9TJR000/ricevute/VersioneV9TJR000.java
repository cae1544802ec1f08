/*
 * Reports a fixed version label as text.
 */
package talvalix.V9TJR000.ricevute;

public class VersioneV9TJR000 {

	public String getVersione()	{
		// Every call returns this same constant; nothing is computed.
		return "54325052015 RICEVUTE    Vers. 5.4.3   del  25/05/2015";
		}
	}
