package plugin.chat.plus;

import java.io.File;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Lets an operator mark themselves with /chatsender info, warning or help, so that their next chat
 * message is cancelled and sent to every online player with that label and colour instead of
 * appearing as normal chat.
 */
public class MainChat extends JavaPlugin implements Listener, CommandExecutor{

	/**
	 * These sets hold player names rather than Player objects. Each mark is removed once it is
	 * used.
	 */
	public HashSet<String>info = new HashSet<String>();
	public HashSet<String>warning = new HashSet<String>();
	public  HashSet<String> help = new HashSet<String>();
	
	@Override
	public void onEnable()
{
		getServer().getPluginManager().registerEvents(this, this);
	
		// The data folder must exist before config.yml is checked and saved, or saveConfig would
		// have nowhere to write on a first run.
		getDataFolder().mkdirs();
		File f = new File(getDataFolder(), "config.yml");
		
		// Runs only when no config.yml exists yet, so the file is written once and later edits are
		// kept.
		if(!f.exists()) {
			getConfig().options().copyDefaults(true);
			getConfig().createSection("The file Config isn't important for the plugin in 1-0-0 ;) Sorry!");
			saveConfig();
		}
		System.out.println("-Chatsender- is Enabled!");
}

	@Override
	public void onDisable()
{
		
		
}
	
	@Override
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args)
	{
		// Returning false makes Bukkit show the command's usage text, so console senders get usage
		// rather than a marking.
		if(!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("chatsender")) {
			// The operator check comes before any argument is read, so a non-operator is refused
			// even with no arguments.
			if(!p.isOp()) {	
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.RED + "You don't have permissions to do that!");
					return true;
			}
			if(args.length == 0) {
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.RED + "Bad arguments: try with " + ChatColor.AQUA +  "[Info, Warning or Help]");
				return true;
			}
			// Each of the three branches adds one mark and clears the other two, so a player holds
			// at most one mark. For example, a player marked for warning who runs "info" ends up
			// in info only.
			if(args[0].equalsIgnoreCase("info")&&p.isOp()) {
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You can send your message: " + ChatColor.BLUE + "[Info]" + ChatColor.GREEN + "!");
				info.add(p.getName());
				
				if(warning.contains(p.getName())) {
					warning.remove(p.getName());
					help.remove(p.getName());
				}
				
				if(help.contains(p.getName())){
					warning.remove(p.getName());
					help.remove(p.getName());
				}
				return true;
			}
				
			else if(!p.isOp()) {
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.RED + "You don't have permissions to do that!");
					return true;
			}
			
			if(args[0].equalsIgnoreCase("warning")&&p.isOp()) {
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You can send your message: " + ChatColor.BLUE + "[Warning]" + ChatColor.GREEN + "!");
				warning.add(p.getName());
				
				if(info.contains(p.getName())) {
					info.remove(p.getName());
					help.remove(p.getName());
				}
				
				if(help.contains(p.getName())) {
					info.remove(p.getName());
					help.remove(p.getName());
				}
				return true;
			}
				
			else if(!p.isOp()) {
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.RED + "You don't have permissions to do that!");
					return true;
			}
			
			if(args[0].equalsIgnoreCase("help")&&p.isOp()) {
				
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You can send your message: " + ChatColor.BLUE + "[Help]" + ChatColor.GREEN + "!");
				help.add(p.getName());
				
				// Help was added just above, so this test always holds and info and warning are
				// always cleared here.
				if(help.contains(p.getName())) {
					warning.remove(p.getName());
					info.remove(p.getName());
				}
				
				if(warning.contains(p.getName())){
					warning.remove(p.getName());
					info.remove(p.getName());
				}
				return true;
			}
				
			else if(args[0] == "warning" & args[0] == "info") {
				
				if(!p.isOp()) {
					p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.RED + "You don't have the permissions to do that!");
				}
			}else {
				// A first argument that matches none of the three names reaches this message.
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "CS" + ChatColor.GRAY + "] " + ChatColor.RED + "Bad arguments: try with " + ChatColor.AQUA +  "[Info, Warning or Help]");
			}
		}
			
			// Commands other than chatsender also return true, so Bukkit never shows their usage
			// text from here.
			return true;
	}
		
	@EventHandler
	public void onPlayerJoin (PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// Only the info mark is dropped on join; a warning or help mark set earlier is still
		// pending and catches the player's first message after rejoining.
		if(info.contains(p.getName())) {
			info.remove(p.getName());
		}
	}
	
	@EventHandler
	public void onPlayerChat (PlayerChatEvent e) {
		Player p = e.getPlayer();
		
		// Each mark is used up by a single message. Because the command leaves at most one mark,
		// at most one of these three blocks sends a broadcast per message.
		if(info.contains(p.getName())){
			// Cancelling hides the normal chat line. The loop below sends the message to all
			// online players, the sender included.
			e.setCancelled(true);
			info.remove(p.getName());
			
			for(Player pl : Bukkit.getOnlinePlayers()) {
				pl.sendMessage(ChatColor.RED + "[" + ChatColor.YELLOW + "Info" + ChatColor.RED + "] " + ChatColor.GOLD + ChatColor.BOLD + e.getMessage());
			}
		}
		
		if(warning.contains(p.getName())){
			e.setCancelled(true);
			warning.remove(p.getName());
			
			for(Player pl : Bukkit.getOnlinePlayers()) {
				pl.sendMessage(ChatColor.RED + "[" + ChatColor.YELLOW + "Warning" + ChatColor.RED + "] " + ChatColor.RED + ChatColor.BOLD + e.getMessage());
			}
		}
		
		if (help.contains(p.getName())) {
			e.setCancelled(true);
			help.remove(p.getName());
			
			for(Player pl : Bukkit.getOnlinePlayers()) {
				pl.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_GREEN + "Help" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN + ChatColor.BOLD + e.getMessage());
			}
		}
	}
}
