/*
 * Builds a store screen that shows three looping animated monsters with health labels over a
 * two-layer scrolling background, and a button menu whose contents depend on the unlock and in-use
 * flags read from SharedPreferencesManager. createScene sets the background first and then calls
 * createMenu, which adds the sprites and text and installs a MenuScene child with this class as
 * its click listener. onMenuItemClicked routes each button ID: restore buttons switch which
 * monster is in use, and buy buttons open confirmation dialogs on the UI thread that unlock a
 * monster or trade coins for bullets. Each completed action then returns to the menu through
 * SceneManager.
 */
package dalbevex.mankar.monsterracing.scene;

import dalbevex.mankar.monsterracing.base.BaseScene;
import dalbevex.mankar.monsterracing.manager.ResourcesManager;
import dalbevex.mankar.monsterracing.manager.SceneManager;
import dalbevex.mankar.monsterracing.manager.SharedPreferencesManager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

public class StoreScene extends BaseScene implements IOnMenuItemClickListener 
{

    /**
     * Holds every store button; it is set as this scene's child scene so its items receive touches
     * drawn over the monsters.
     */
    private MenuScene menuChildScene;
    AutoParallaxBackground autoParallaxBackground;
    Sprite heart1;
    Sprite heart2;
    Sprite heart3;
	public Sprite coinSprite;
	private Sprite fblikeSprite;
	public Sprite bulleticon;
	private Text costText3;
	private Text HealthText1;
	private Text HealthText2;
	private Text HealthText3;
	private Text bulletText3;
	private AnimatedSprite player1animatedsprite;
	private AnimatedSprite player2animatedsprite;
	private AnimatedSprite player3animatedsprite;
	
    /**
     * Menu item IDs given to the SpriteMenuItems in createMenu and matched in onMenuItemClicked's
     * switch, so each value must stay distinct.
     */
    private final int Equip1 = 0;
    private final int Equip2 = 1;
    private final int Equip3 = 2;
    private final int bulletsbuy = 3;
    private final int fblike = 4;
    private final int buy2 = 5;
    private final int buy3 = 6;
    private final int restore1 = 7;
    private final int restore2 = 8;
    private final int restore3 = 9;

    @Override
    public void createScene()
    {
        createbackground();
        createMenu();
    }

    @Override
    public void onBackKeyPressed()
    {
        // The back key leaves the store through the same SceneManager call used after every
        // completed purchase or restore.
        SceneManager.getInstance().loadMenuFromStoreScene(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType()
    {
        return null;
    }

    @Override
    public void disposeScene()
    {
    }
    
    private void createbackground()
    {
    	// The parallax value advances 30 units per second, and each layer shifts by that value
    	// times its own factor, so the -15 layer moves 1.5 times as far as the -10 layer in the
    	// same time.
    	autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 30);
        Sprite backLayer = new Sprite(0, 0, resourcesManager.storebg1_region, vbom);
        // A zero offset centre anchors the sprite at its corner, so (0, 0) and (0, 634) give the
        // layer's corner rather than its middle.
        backLayer.setOffsetCenter(0, 0);
        autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-15f, backLayer)); // Back Layer
        Sprite frontLayer = new Sprite(0, 634, resourcesManager.storebg2_region, vbom);
        frontLayer.setOffsetCenter(0, 0);
        autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-10f, frontLayer)); // Front Layer
    	   
        setBackground(autoParallaxBackground);
    }

    
    
    private void createMenu()
    {
    	
    	// The three monsters sit 342 units apart at x = 171, 513 and 855, all at y = 300; hearts,
    	// labels, icons and buttons are all placed from these coordinates.
    	player1animatedsprite = new AnimatedSprite(171, 300, ResourcesManager.getInstance().character1Region, vbom);
		// Nine 100 ms durations cover frames 0 through 8 passed to animate, so one loop lasts 900
		// ms; the array length has to match the frame count.
		long[] framedurations = {100, 100, 100, 100,100, 100,100,100,100};         
		player1animatedsprite.animate(framedurations, 0, 8, true);
		
		player2animatedsprite = new AnimatedSprite(513, 300, ResourcesManager.getInstance().character2Region, vbom);
		player2animatedsprite.animate(framedurations, 0, 8, true);
		
		player3animatedsprite = new AnimatedSprite(855, 300, ResourcesManager.getInstance().character3Region, vbom);
		player3animatedsprite.animate(framedurations, 0, 8, true);
		
		attachChild(player1animatedsprite);
		attachChild(player2animatedsprite);
		attachChild(player3animatedsprite);
		
		// Each heart is offset 40 left and 130 down in y from its monster, so heart1 lands at
		// (131, 170).
		heart1 = new Sprite(player1animatedsprite.getX()-40, player1animatedsprite.getY()-130, ResourcesManager.getInstance().HeartRegion, vbom);
		heart2 = new Sprite(player2animatedsprite.getX()-40, player2animatedsprite.getY()-130, ResourcesManager.getInstance().HeartRegion, vbom);
		heart3 = new Sprite(player3animatedsprite.getX()-40, player3animatedsprite.getY()-130, ResourcesManager.getInstance().HeartRegion, vbom);
		

		attachChild(heart1);
		attachChild(heart2);
		attachChild(heart3);
		
        
		// Labels sit 60 right of and 5 below their heart, so HealthText1 is at (191, 165); the
		// health values are fixed strings.
		HealthText1 = new Text(heart1.getX()+60, heart1.getY()-5, resourcesManager.fontstore, " : 100", new TextOptions(HorizontalAlign.LEFT), vbom);
		HealthText2 = new Text(heart2.getX()+60, heart2.getY()-5, resourcesManager.fontstore, " : 200", new TextOptions(HorizontalAlign.LEFT), vbom);
		HealthText3 = new Text(heart3.getX()+60, heart3.getY()-5, resourcesManager.fontstore, " : 300", new TextOptions(HorizontalAlign.LEFT), vbom);
		attachChild(HealthText1);
		attachChild(HealthText2);
		attachChild(HealthText3);
        menuChildScene = new MenuScene(camera);
        menuChildScene.setPosition(0, 0);

        // The decorator scales an item to 1.2 while it is selected and back to 1 otherwise; all
        // three restore buttons share one texture region, and the buy buttons share another.
        final IMenuItem restore1button =
                new ScaleMenuItemDecorator(new SpriteMenuItem(restore1, resourcesManager.Restorebuttonregion, vbom), 1.2f, 1);
        final IMenuItem restore2button =
                new ScaleMenuItemDecorator(new SpriteMenuItem(restore2, resourcesManager.Restorebuttonregion, vbom), 1.2f, 1);
        final IMenuItem restore3button =
                new ScaleMenuItemDecorator(new SpriteMenuItem(restore3, resourcesManager.Restorebuttonregion, vbom), 1.2f, 1);
        
        final IMenuItem buy2button =
                new ScaleMenuItemDecorator(new SpriteMenuItem(buy2, resourcesManager.upgradebuttonregion, vbom), 1.2f, 1);
        final IMenuItem buy3button =
                new ScaleMenuItemDecorator(new SpriteMenuItem(buy3, resourcesManager.upgradebuttonregion, vbom), 1.2f, 1);
        final IMenuItem bulletsbuybutton =
                new ScaleMenuItemDecorator(new SpriteMenuItem(bulletsbuy, resourcesManager.upgradebuttonregion, vbom), 1.2f, 1);

        menuChildScene.buildAnimations();
        // With the menu's own background off, the store's parallax background stays visible behind
        // the buttons.
        menuChildScene.setBackgroundEnabled(false);
        // Player 1 needs no unlock, so its only button is restore, shown just when it is not the
        // monster in use; every button sits at y = 50 under its monster.
        if(!SharedPreferencesManager.isIsusingPlayer1()){
        		menuChildScene.addMenuItem(restore1button);
            	restore1button.setPosition(player1animatedsprite.getX(), 50);
        }

        // A locked player 2 gets the like icon at (513, 120) and the buy button; an unlocked one
        // not in use gets restore instead, and an unlocked one in use gets no button.
        if(!SharedPreferencesManager.isPlayer2unlocked()){
        	
	        // The y uses player 1's sprite, which has the same y of 300 as player 2.
	        fblikeSprite = new Sprite(player2animatedsprite.getX(), player1animatedsprite.getY()-180, ResourcesManager.getInstance().FBlike_region, vbom);

		        attachChild(fblikeSprite);
	        	menuChildScene.addMenuItem(buy2button);
	        	buy2button.setPosition(player2animatedsprite.getX(), 50);
		        }
                else if(!SharedPreferencesManager.isIsusingPlayer2()){
                	menuChildScene.addMenuItem(restore2button);
                	restore2button.setPosition(player2animatedsprite.getX(), 50);
            }
                
        // Player 3 follows the same three cases, with a coin icon at (805, 120) and the price text
        // at (875, 115) shown while it is locked.
        if(!SharedPreferencesManager.isPlayer3unlocked()){
	        coinSprite = new Sprite(player3animatedsprite.getX()-50, player1animatedsprite.getY()-180, ResourcesManager.getInstance().coinstore_region, vbom);
	    
	        attachChild(coinSprite);
	        
	        costText3= new Text(player3animatedsprite.getX()+20, player1animatedsprite.getY()-185, resourcesManager.fontstore1, " : 1500", new TextOptions(HorizontalAlign.LEFT), vbom);
	        attachChild(costText3);
	        menuChildScene.addMenuItem(buy3button);
        	buy3button.setPosition(player3animatedsprite.getX(), 50);
        }
        else if(!SharedPreferencesManager.isIsusingPlayer3()){
        	menuChildScene.addMenuItem(restore3button);
        	restore3button.setPosition(player3animatedsprite.getX(), 50);
    }             
        
        // The bullet offer is added whatever the unlock flags are, with its text at (400, 550) and
        // its button at (700, 550).
        bulletText3= new Text(400, 550, resourcesManager.fontstore, "100 Bullets for 100 coins :", new TextOptions(HorizontalAlign.LEFT), vbom);
        
        attachChild(bulletText3);
        
        menuChildScene.addMenuItem(bulletsbuybutton);
    		bulletsbuybutton.setPosition(700, 550);
        
        menuChildScene.setOnMenuItemClickListener(this);

        setChildScene(menuChildScene);
    }

    
    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) 
    {

        switch (pMenuItem.getID())
        {
            // Each restore case sets exactly one in-use flag true and clears the other two, so
            // only one monster is ever marked as in use after a restore.
            case restore1:
            	SharedPreferencesManager.setIsusingPlayer1(true);
            	SharedPreferencesManager.setIsusingPlayer2(false);
                SharedPreferencesManager.setIsusingPlayer3(false);
                ResourcesManager.getInstance().activity.toastOnUiThread("Restored", 100);
				 SceneManager.getInstance().loadMenuFromStoreScene(engine);
            	return true;
                
            case restore2:
            	SharedPreferencesManager.setIsusingPlayer1(false);
            	SharedPreferencesManager.setIsusingPlayer2(true);
                SharedPreferencesManager.setIsusingPlayer3(false);
                ResourcesManager.getInstance().activity.toastOnUiThread("Restored", 100);
				 SceneManager.getInstance().loadMenuFromStoreScene(engine);
            	return true;
                
            case restore3:
            	SharedPreferencesManager.setIsusingPlayer1(false);
            	SharedPreferencesManager.setIsusingPlayer2(false);
                SharedPreferencesManager.setIsusingPlayer3(true);
				 ResourcesManager.getInstance().activity.toastOnUiThread("Restored", 100);
				 SceneManager.getInstance().loadMenuFromStoreScene(engine);
            	return true;
            	
            case buy2:
    			// The AlertDialog is built and shown from a Runnable posted to the activity's UI
    			// thread; the case returns true right away, without waiting for the user's answer.
    			activity.runOnUiThread(new Runnable(){
    				public void run()
    				{
    					 AlertDialog.Builder alert = new AlertDialog.Builder(activity);
    				        // Not cancelable, so the back key or an outside tap cannot dismiss it;
    				        // only the two buttons close it.
    				        alert.setCancelable(false);
    				        alert.setTitle("Buy Octoster");
    				        alert.setMessage("Like our Facebook page to get new games information and unlock this car for free");
    				        alert.setPositiveButton("Like us", new AlertDialog.OnClickListener()
    				        {
    				        	
    				        public void onClick(DialogInterface dialog, int which)
    				            {
    				                // Pressing the button unlocks player 2 and makes it the
    				                // monster in use at once; nothing here waits for the page to
    				                // open or checks what happens there.
    				                SharedPreferencesManager.setIsusingPlayer1(false);
    				                SharedPreferencesManager.setIsusingPlayer2(true);
    				                SharedPreferencesManager.setIsusingPlayer3(false);
    				                
    				                SharedPreferencesManager.setPlayer2unlocked(true);
    				                
    				                GlobalMonster.unlockoctosterach();
    				                String url = "https://www.facebook.com/examplestudio";
    				                // An ACTION_VIEW intent with a web URI lets Android open the
    				                // page in whichever browser or app handles it.
    				                final Intent i = new Intent(Intent.ACTION_VIEW);
    				                i.setData(Uri.parse(url));
    				                // Dialog clicks already run on the UI thread, and
    				                // runOnUiThread executes immediately when called from the UI
    				                // thread.
    				                activity.runOnUiThread(new Runnable(){
    				    				public void run()
    				    				{
       				                	activity.startActivity(i); 		
    				    				}
    				    			});
    				                SceneManager.getInstance().loadMenuFromStoreScene(engine);

    				            }
    				        });
    				        // The No button adds no action beyond the dialog closing itself.
    				        alert.setNegativeButton("No", new AlertDialog.OnClickListener(){
    				            public void onClick(DialogInterface dialog, int which)
    				            {
    				                //Close Button
    				            }
    				        });
    				        alert.show();
    				}
    			});
				return true;
			
				case buy3:
	    			activity.runOnUiThread(new Runnable(){
	    				public void run()
	    				{
	    					 AlertDialog.Builder alert = new AlertDialog.Builder(activity);
	    				        alert.setCancelable(false);
	    				        alert.setTitle("Buy Ghoster");
	    				        alert.setMessage("Score 1500 coins and spend them to get this monster");
	    				        alert.setPositiveButton("Buy now", new AlertDialog.OnClickListener()
	    				        {
	    				            public void onClick(DialogInterface dialog, int which)
	    				            {
	    				            	// Two complementary checks read the balance separately, so
	    				            	// exactly one branch runs: with 1200 coins only the
	    				            	// low-balance toast appears, and with 1500 the purchase
	    				            	// goes through and leaves 0.
	    				            	if (1500 > SharedPreferencesManager.getCoinAvaliable())
	    				            		ResourcesManager.getInstance().activity.toastOnUiThread("Coin Balance Low", 100);
	    							   if (1500 <= SharedPreferencesManager.getCoinAvaliable())
	    							   {
	    							   // The coins are deducted before the unlock and in-use flags
	    							   // are written, and the scene changes only after a
	    							   // successful purchase, so a low balance leaves the store
	    							   // open.
	    							   SharedPreferencesManager.subtractCoinAvaliable(1500);
	    							   
	    							   SharedPreferencesManager.setIsusingPlayer1(false);
	    					           SharedPreferencesManager.setIsusingPlayer2(false);
	    					           SharedPreferencesManager.setIsusingPlayer3(true);
	    					           SharedPreferencesManager.setPlayer3unlocked(true);
	    				                
	    							   GlobalMonster.unlockghosterach();
	    							   ResourcesManager.getInstance().activity.toastOnUiThread("product purchased", 100);
	    							   
	    							   SceneManager.getInstance().loadMenuFromStoreScene(engine);}
	    				            }
	    				        });
	    				        alert.setNegativeButton("No", new AlertDialog.OnClickListener()
	    				        {
	    				            public void onClick(DialogInterface dialog, int which)
	    				            {
	    				                //Close Button
	    				            }
	    				        });
	    				        alert.show();
	    				}
	    				});
    				return true;
		
			// Trades 100 coins for 100 bullets, so a balance of 250 becomes 150 with 100 bullets
			// added; as with player 3, only a successful purchase leaves the store.
			case 	bulletsbuy:
				activity.runOnUiThread(new Runnable(){
					   public void run()
					   {
						   AlertDialog.Builder alert = new AlertDialog.Builder(activity);
					        alert.setCancelable(false);
					        alert.setTitle("Buy 100");
					        alert.setMessage("Score 100 coins and spend them to get this bullets");
					        alert.setPositiveButton("Buy now", new AlertDialog.OnClickListener()
					        {
					            public void onClick(DialogInterface dialog, int which)
					            {
					            	if (100 > SharedPreferencesManager.getCoinAvaliable())
					            		ResourcesManager.getInstance().activity.toastOnUiThread("Coin Balance Low", 100);

								   if (100 <= SharedPreferencesManager.getCoinAvaliable())
								   {
								   SharedPreferencesManager.subtractCoinAvaliable(100);
								   SharedPreferencesManager.AddBulletsAvaliable(100);
								   ResourcesManager.getInstance().activity.toastOnUiThread("product purchased", 100);
								   GlobalMonster.unlockbulletach();
								   SceneManager.getInstance().loadMenuFromStoreScene(engine);}
					            }
					        });
					        alert.setNegativeButton("No", new AlertDialog.OnClickListener()
					        {
					            public void onClick(DialogInterface dialog, int which)
					            {
					                //Close Button
					            }
					        });
					        alert.show();
					   }
			});
				return true;
				// Unknown IDs return false, telling the MenuScene the click was not handled.
				default:
                    return false;
		               	}
        }

}
