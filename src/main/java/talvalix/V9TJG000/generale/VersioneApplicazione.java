package talvalix.V9TJG000.generale;

public class VersioneApplicazione
{
  public static String versione = "  Applicazione  \"Entratel - Servizio Telematico\" ( vers. 5.4.6 del 14/07/2015 )";

  // numVersione è la versione software nel formato "M.m.p"
  public static String numVersione = "5.4.6";
  // versioneData: prefisso "EN", versione a due cifre per parte, data di rilascio ggmmaaaa
  public static String versioneData = "EN05040614072015";

  public static String getVersione()
  {
    return versione;
  }

  public static String getNumVersione()
  {
    return numVersione;
  }

  public static String getVersioneData()
  {
    return versioneData;
  }
  
  public static int getVersioneNum()
  {
	  // Drops the "EN" prefix, so "EN546" gives 546.
	  return Integer.valueOf(getVersioneRicevute().substring(2));
  }

  public static String getVersioneRicevute()
  {
    // Takes the characters at 0 and 2 and everything from 4, so major and minor must be single
    // digits: "5.4.6" gives "EN546".
    return "EN" + getNumVersione().substring(0, 1) + getNumVersione().substring(2, 3) + getNumVersione().substring(4);
  }

  public static String getData()
  {
    // The date starts at index 8, so "EN05040614072015" gives "14/07/2015".
    return getVersioneData().substring(8, 10) + "/" + getVersioneData().substring(10, 12) + "/" + getVersioneData().substring(12);
  }
}
