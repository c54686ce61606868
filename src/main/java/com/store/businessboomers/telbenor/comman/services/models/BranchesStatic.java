/*
 * Supplies fixed lists of StaticModel entries, each holding a display name, host name, username
 * and password. The entries in LoadMori also carry a header image address. The host, username and
 * password have the same shape as the parameters Token's Login takes. Each method builds a new
 * ArrayList and new StaticModel objects on every call, so a caller that edits one returned list or
 * entry does not affect later calls. Entries keep their insertion order, so a given index always
 * maps to the same entry.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.util.ArrayList;

/**
 * Has no fields, so every instance returns equal content and one instance can be shared or
 * recreated freely.
 */
public class BranchesStatic
{
    /**
     * Nothing to initialise; it exists so callers can create an instance and call the loaders.
     */
    public BranchesStatic() {
    }

    /**
     * Returns 20 entries. Index 0 is "6th of October - Hosary Square", index 19 is "Mokkatam", and
     * none of them sets a header image.
     */
    public ArrayList<StaticModel> LoadSalesucreegypt(){

        // A new list is built on each call, so callers may sort, filter or append without changing
        // what the next call returns.
        ArrayList<StaticModel> array = new ArrayList<>();

        // Each entry follows the same pattern: create a model, set name, host name, username and
        // password, then add it. A new branch added the same way takes its index from where its
        // block sits.
        StaticModel staticModel1 = new StaticModel();
        staticModel1.setName("6th of October - Hosary Square");
        staticModel1.setHostname("store-a1.example");
        staticModel1.setUsername("api@store-a1.example");
        staticModel1.setPassword("PASSWORD_PLACEHOLDER");
        // Each model is added only after all four setters run, so the list never holds a
        // half-filled entry.
        array.add(staticModel1);

        StaticModel staticModel2 = new StaticModel();
        staticModel2.setName("Sheikh Zayed 1");
        staticModel2.setHostname("store-a2.example");
        staticModel2.setUsername("api@store-a2.example");
        staticModel2.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel2);

        StaticModel staticModel3 = new StaticModel();
        staticModel3.setName("Sheikh Zayed 2 - Beverly Hills");
        staticModel3.setHostname("store-a3.example");
        staticModel3.setUsername("api@store-a3.example");
        staticModel3.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel3);

        StaticModel staticModel4 = new StaticModel();
        staticModel4.setName("Mohandessin 1");
        staticModel4.setHostname("store-a4.example");
        staticModel4.setUsername("api@store-a4.example");
        staticModel4.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel4);

        StaticModel staticModel5 = new StaticModel();
        staticModel5.setName("Mohandessin 2 - Syria");
        staticModel5.setHostname("store-a5.example");
        staticModel5.setUsername("api@store-a5.example");
        staticModel5.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel5);

        StaticModel staticModel6 = new StaticModel();
        staticModel6.setName("Obour - Golf City Mall");
        staticModel6.setHostname("store-a6.example");
        staticModel6.setUsername("api@store-a6.example");
        staticModel6.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel6);

        StaticModel staticModel7 = new StaticModel();
        staticModel7.setName("Dreamland - Flags Mall");
        staticModel7.setHostname("store-a7.example");
        staticModel7.setUsername("api@store-a7.example");
        staticModel7.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel7);

        StaticModel staticModel8 = new StaticModel();
        staticModel8.setName("Maadi 1 - Laselky");
        staticModel8.setHostname("store-a8.example");
        staticModel8.setUsername("api@store-a8.example");
        staticModel8.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel8);

        StaticModel staticModel9 = new StaticModel();
        staticModel9.setName("Maadi 2 - Corniche");
        staticModel9.setHostname("store-a9.example");
        staticModel9.setUsername("api@store-a9.example");
        staticModel9.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel9);

        StaticModel staticModel10 = new StaticModel();
        staticModel10.setName("El Haram");
        staticModel10.setHostname("store-a10.example");
        staticModel10.setUsername("api@store-a10.example");
        staticModel10.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel10);

        StaticModel staticModel11 = new StaticModel();
        staticModel11.setName("Heliopolis 1 - Roxy");
        staticModel11.setHostname("store-a11.example");
        staticModel11.setUsername("api@store-a11.example");
        staticModel11.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel11);

        StaticModel staticModel12 = new StaticModel();
        staticModel12.setName("Heliopolis 2 - Sheraton");
        staticModel12.setHostname("store-a12.example");
        staticModel12.setUsername("api@store-a12.example");
        staticModel12.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel12);

        StaticModel staticModel13 = new StaticModel();
        staticModel13.setName("Heliopolis 3 - Al Hegaz");
        staticModel13.setHostname("store-a13.example");
        staticModel13.setUsername("api@store-a13.example");
        staticModel13.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel13);

        StaticModel staticModel14 = new StaticModel();
        staticModel14.setName("Nasr City 1- Tiba Mall");
        staticModel14.setHostname("store-a14.example");
        staticModel14.setUsername("api@store-a14.example");
        staticModel14.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel14);

        StaticModel staticModel15 = new StaticModel();
        staticModel15.setName("Nasr City 2 - Abo Dawoud");
        staticModel15.setHostname("store-a15.example");
        staticModel15.setUsername("api@store-a15.example");
        staticModel15.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel15);

        StaticModel staticModel16 = new StaticModel();
        staticModel16.setName("Nasr City 3 - Mostafa El Nahas");
        staticModel16.setHostname("store-a16.example");
        staticModel16.setUsername("api@store-a16.example");
        staticModel16.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel16);

        StaticModel staticModel17 = new StaticModel();
        staticModel17.setName("New Cairo - Silver Star Mall");
        staticModel17.setHostname("store-a17.example");
        staticModel17.setUsername("api@store-a17.example");
        staticModel17.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel17);

        StaticModel staticModel18 = new StaticModel();
        staticModel18.setName("Rehab 1 - Market Area");
        staticModel18.setHostname("store-a18.example");
        staticModel18.setUsername("api@store-a18.example");
        staticModel18.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel18);

        StaticModel staticModel19 = new StaticModel();
        staticModel19.setName("Rehab 2 - Eastern Market");
        staticModel19.setHostname("store-a19.example");
        staticModel19.setUsername("api@store-a19.example");
        staticModel19.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel19);

        // This is the last entry; inserting new blocks after it keeps indices 0 to 19 unchanged
        // for callers that rely on position.
        StaticModel staticModel20 = new StaticModel();
        staticModel20.setName("Mokkatam");
        staticModel20.setHostname("store-a20.example");
        staticModel20.setUsername("api@store-a20.example");
        staticModel20.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel20);

        // The caller receives all 20 entries in the order they were added.
        return array;
    }

    /**
     * Returns four entries at indices 0 to 3, all with names starting "Dubai - "; none sets a
     * header image.
     */
    public ArrayList<StaticModel> LoadSalesucreuae(){

        ArrayList<StaticModel> array = new ArrayList<>();

        StaticModel staticModel1 = new StaticModel();
        staticModel1.setName("Dubai - Business Bay");
        staticModel1.setHostname("store-b1.example");
        staticModel1.setUsername("api@store-b1.example");
        staticModel1.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel1);

        StaticModel staticModel2 = new StaticModel();
        staticModel2.setName("Dubai - JVC");
        staticModel2.setHostname("store-b2.example");
        staticModel2.setUsername("api@store-b2.example");
        staticModel2.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel2);

        StaticModel staticModel3 = new StaticModel();
        staticModel3.setName("Dubai - Jumeirah Park");
        staticModel3.setHostname("store-b3.example");
        staticModel3.setUsername("api@store-b3.example");
        staticModel3.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel3);

        StaticModel staticModel4 = new StaticModel();
        staticModel4.setName("Dubai - Silicone Oasis");
        staticModel4.setHostname("store-b4.example");
        staticModel4.setUsername("api@store-b4.example");
        staticModel4.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel4);

        // The list returns with exactly the four entries added above.
        return array;

    }

    /**
     * The only loader that sets a header image. It returns four entries named "Brand A" to "Brand
     * D" at indices 0 to 3.
     */
    public ArrayList<StaticModel> LoadMori(){

        ArrayList<StaticModel> array = new ArrayList<>();
        StaticModel staticModel = new StaticModel();
        staticModel.setName("Brand A");
        staticModel.setHostname("store-c1.example");
        staticModel.setUsername("api@store-c1.example");
        staticModel.setPassword("PASSWORD_PLACEHOLDER");
        // The image address is set along with the login fields, so each brand entry carries its
        // own banner independently of the others.
        staticModel.setHeaderImage("https://media.example/appbanners/brand-a.jpg");
        array.add(staticModel);

        StaticModel staticModel2 = new StaticModel();
        staticModel2.setName("Brand B");
        staticModel2.setHostname("store-c2.example");
        staticModel2.setUsername("api@store-c2.example");
        staticModel2.setPassword("PASSWORD_PLACEHOLDER");
        staticModel2.setHeaderImage("https://media.example/appbanners/brand-b.jpg");
        array.add(staticModel2);

        StaticModel staticModel3 = new StaticModel();
        staticModel3.setName("Brand C");
        staticModel3.setHostname("store-c3.example");
        staticModel3.setUsername("api@store-c3.example");
        staticModel3.setPassword("PASSWORD_PLACEHOLDER");
        staticModel3.setHeaderImage("https://media.example/appbanners/brand-c.jpg");
        array.add(staticModel3);

        StaticModel staticModel4 = new StaticModel();
        staticModel4.setName("Brand D");
        staticModel4.setHostname("store-c4.example");
        staticModel4.setUsername("api@store-c4.example");
        staticModel4.setPassword("PASSWORD_PLACEHOLDER");
        staticModel4.setHeaderImage("http://media.example/appbanners/brand-d.jpg");
        array.add(staticModel4);

        // Four entries, each with all five fields set.
        return array;

    }

    /**
     * Returns two entries: index 0 is "Zayed and October" and index 1 is "Other Regions". Neither
     * sets a header image.
     */
    public ArrayList<StaticModel> LoadHoneyAndDough(){

        ArrayList<StaticModel> array = new ArrayList<>();

        StaticModel staticModel1 = new StaticModel();
        staticModel1.setName("Zayed and October");
        staticModel1.setHostname("store-d1.example");
        staticModel1.setUsername("api@store-d1.example");
        staticModel1.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel1);

        StaticModel staticModel2 = new StaticModel();
        staticModel2.setName("Other Regions");
        staticModel2.setHostname("store-d2.example");
        staticModel2.setUsername("api@store-d2.example");
        staticModel2.setPassword("PASSWORD_PLACEHOLDER");
        array.add(staticModel2);

        // Always two entries, in the order shown.
        return array;

    }

}
