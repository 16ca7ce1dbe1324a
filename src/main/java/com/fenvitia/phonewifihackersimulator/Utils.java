/*
 * Keeps static word pools for naming simulated devices. Of the three public, non-final arrays,
 * WifiActivity reads only wifi, picking names from it at random.
 */
package com.fenvitia.phonewifihackersimulator;

public class Utils {

    /**
     * Pool of first names. Nothing in the app reads it.
     */
    public static String[] names = new String[] {
            "Sally","John","Dave","Bob","Iraida","Dominique","Miriam","Nikia","Sun","Elicia","Ignacio","Magen","Earnest","Cathleen","Candace","Evan","Rebeca","Treva","Willy","Ela","Elia","Maryland","Tandy","Dara","Melani","Torri","Lorelei","Mickey",
            "Thu","Dian","Bobbi","Hilton","Hazel","Mammie","Garnett","Darline","Minta","Homer","Pearle","Roxana","Tyisha","Precious","Felisa","Lavonne","Coral","Estella","Miranda","Dominick","Amee","Katheleen","Yong","Sina","Minerva","Twanda","Sharyn",
            "Wallace","Anamaria","Virgil","Ariane","Troy","Vickey","Candis","Tereasa","Suzanne","Trevor","Chanda","Rusty","Roselee","Walton","Rochell","Marya","Chieko","Cleotilde","Marco","Dimple","Carmina","Yoshie","Gianna","Marisa","Ashanti","Katharyn",
            "Treena","Floria","Callie","Shondra","Adela","Fermina","Rosemarie","Neville","Osvaldo","Shandra","Magaly","Keva","Emmy","Toni","Mariela","Sha","Myrtie","Sharyl","Boyd","Roberto","Sharmaine","Danelle","Dagmar","Many","Nicolas","Danyelle",
            "David","Takisha","Bao","Gayle","Seth","Dulcie","Ann","Margarette","Gina","Lu","Donnie","Tawnya","Julian","Brande","Starla","Garland","Rhoda","Jeanice","Loyd","Cherrie","Heather","Gregg","Keren","Deandrea","Milan","Yoshiko","Min","Cristobal",
            "Solomon","Jacinto","Yulanda","Kay","Oren","Glendora","Rufina","Birdie","Raymon","German","Flor","Kortney","Lewis","Austin","Ladawn","Tawna","Bernadette"
    };

    /**
     * Pool of device-type words. Nothing in the app reads it either.
     */
    public static String[] devices = new String[] {
            "Tablet","Phone","Device","PC","Laptop","Mac","iPhone","Samsung","Apple","Nokia","Windows Phone","Windows","Tab","Smartphone","Pixel","Computer","Android","Mobile","AG"
    };

    /**
     * Base network names that generateWifiDevice in WifiActivity picks with a uniform random
     * index, lowercasing about one pick in five. Adding or removing entries only changes the pool.
     * An empty array would make Random.nextInt throw there. Entries must not contain a newline,
     * because the list click handler splits each entry on the first newline to recover the name.
     */
    public static String[] wifi = new String[] {
            "LinkSys","BTHub3","BTHub2","BTHub1","BTHub4","BTHub5","OrangeBox","Orange","Sky","stayout","mywifi","wifi-network","router","guest","guest-wifi","open-wifi","free-wifi","wifi-hub"
    };

}
