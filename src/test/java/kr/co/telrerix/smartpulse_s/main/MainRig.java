package kr.co.telrerix.smartpulse_s.main;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import kr.co.telrerix.smartpulse_s.AppRig;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.ResultPPG;


/**
 * What the main-screen tests share: an account stored as the account screens store it, the main
 * screen opened for it as they open it (the "id" extra), stored results, and waiting for the
 * stand-in server's replies and background work to reach the main looper.
 */
final class MainRig {
    private MainRig() {
    }

    /** Stores Kim (born 1980, male, Asia): a local profile for "USER", else a member with that number. */
    static int account(String joinType, int no) {
        Database.createInstance(RuntimeEnvironment.getApplication());
        Account account = new Account();
        account.setJoin_type(joinType);
        account.setNm("Kim");
        account.setBirth("1980-05-17");
        account.setGender(1);
        account.setRace(1);
        if (joinType.equals("USER"))
            return (int) Database.getInstance().insertUser(account);
        account.setNo(no);
        account.setEmail("kim@mail.test");
        return (int) Database.getInstance().insertMember(account);
    }

    static MainActivity main(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Stores a result of that mode and date with the values the screens average. */
    static ResultPPG result(int aid, int mode, long date, double mhrt, double sdnn, double stress) {
        ResultPPG result = new ResultPPG();
        result.setAid(aid);
        result.setMode(mode);
        result.setDate(date);
        result.setMhrt(mhrt);
        result.setSdnn(sdnn);
        result.setStressscore(stress);
        result.setPsi(stress - 10);
        result.setMsi(stress + 10);
        result.setGender(1);
        result.setAge(45);
        result.setCal_bpa(60);
        result.setCal_dpa(40);
        result.setType1(30);
        result.setType2(20);
        result.setType3(20);
        result.setType4(10);
        result.setType5(10);
        result.setType6(5);
        result.setType7(5);
        result.setId((int) Database.getInstance().insertPPGResult(result));
        return result;
    }

}
